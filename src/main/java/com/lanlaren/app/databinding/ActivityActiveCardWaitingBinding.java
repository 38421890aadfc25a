/*
 * Binds the card-waiting layout: a LinearLayout root holding one required ProgressBar. The inflate
 * overloads build the view tree and hand it to bind, which checks for the progress bar and throws
 * if it is absent.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityActiveCardWaitingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loading;

  public ActivityActiveCardWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loading, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveCardWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveCardWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters; attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_active_card_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveCardWaitingBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Looked up among the root's descendants, not the root itself; if missing, id stays
      // R.id.loading and the exception names that id.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new ActivityActiveCardWaitingBinding((LinearLayout) rootView, loading, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
