/*
 * Binds the exchange_account_layout view tree to typed fields: a FrameLayout root holding a
 * ProgressBar and a RecyclerView. The one-argument inflate delegates with no parent and no
 * attachment. The three-argument form inflates detached, adds the root to the parent when asked,
 * and passes it to bind. bind looks up each child in turn and stops at the first one absent,
 * throwing with that view's resource name.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ExchangeAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public ExchangeAccountLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent must stay false here, since true would reach parent.addView with a null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, even when
    // a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.exchange_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeAccountLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order; if both views are absent, the error names progress_bar
      // because it is checked first and the break exits at once.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id name differs from the field name, so search for recyclerView_account3 when tracing
      // this view in the layout.
      id = R.id.recyclerView_account3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's outer element to be
      // a FrameLayout.
      return new ExchangeAccountLayoutBinding((FrameLayout) rootView, progressBar, recyclerView);
    }
    // id still holds the failed lookup's id, which getResourceName resolves into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
