/*
 * Binds a FrameLayout-rooted layout holding a ProgressBar and a RecyclerView. The inflate
 * overloads build the root and route it through bind, which looks up the progress bar first and
 * the list second. If either lookup fails it throws a NullPointerException naming the missing id;
 * otherwise it returns a binding with both views set.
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

public final class RecipientsNonbanoAccountListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recipientRecyclerView;

  public RecipientsNonbanoAccountListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recipientRecyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recipientRecyclerView = recipientRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientsNonbanoAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientsNonbanoAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root comes back, then added manually; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recipients_nonbano_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientsNonbanoAccountListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and store id first: if the progress bar is missing, the
    // message names iv_progress3 even when the list is absent too; only with the bar present is
    // the list id reported.
    missingId: {
      id = R.id.iv_progress3;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipient_recyclerView_nobano;
      RecyclerView recipientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipientRecyclerView == null) {
        break missingId;
      }

      // The root cast requires bind's argument to be a FrameLayout, or it throws
      // ClassCastException.
      return new RecipientsNonbanoAccountListBinding((FrameLayout) rootView, progressBar, recipientRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
