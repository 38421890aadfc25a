/*
 * Binds a FrameLayout-rooted layout with a single RecyclerView. The inflate overloads inflate the
 * root and call bind, which looks up the list under its own id and returns a binding, or throws a
 * NullPointerException naming the id when the list is missing.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class RecipientsBpayAccountListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recipientRecyclerView;

  public RecipientsBpayAccountListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recipientRecyclerView) {
    this.rootView = rootView;
    this.recipientRecyclerView = recipientRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientsBpayAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientsBpayAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so the root reaches bind;
    // attachToParent true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.recipients_bpay_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientsBpayAccountListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that after the break it still identifies the view that could
    // not be found for the message below.
    missingId: {
      id = R.id.recipient_recyclerView_bpay;
      RecyclerView recipientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipientRecyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // FrameLayout.
      return new RecipientsBpayAccountListBinding((FrameLayout) rootView, recipientRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
