/*
 * Binds a FrameLayout-rooted layout holding a tip LinearLayout and a RecyclerView. The inflate
 * overloads inflate the root and call bind, which looks up the tip first and then the list, and
 * returns a binding with both set. If either is absent, bind throws a NullPointerException whose
 * message names the first missing id.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class RequestBanoListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout recipientTipLayout;

  @NonNull
  public final RecyclerView recipientRecyclerView;

  public RequestBanoListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout recipientTipLayout, @NonNull RecyclerView recipientRecyclerView) {
    this.rootView = rootView;
    this.recipientTipLayout = recipientTipLayout;
    this.recipientRecyclerView = recipientRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestBanoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestBanoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it instead of the parent; addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.request_bano_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestBanoListBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup lets the break report the first view not found: a missing
    // recipient_bano_tip is named even if the list is missing too.
    missingId: {
      id = R.id.recipient_bano_tip;
      LinearLayout recipientTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientTipLayout == null) {
        break missingId;
      }

      id = R.id.recipient_recyclerView_bano;
      RecyclerView recipientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipientRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given a FrameLayout root.
      return new RequestBanoListBinding((FrameLayout) rootView, recipientTipLayout,
          recipientRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
