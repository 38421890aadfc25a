/*
 * Binds activity_transfer_list to three typed fields: a nested binding for the included
 * back-button layout, an inner FrameLayout and a title TextView. inflate creates the tree and
 * calls bind, which checks each id in order and throws a NullPointerException naming the first one
 * that is missing. Otherwise the constructor stores the views, and getRoot returns the outer
 * FrameLayout.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityTransferListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  /**
   * Looked up by id in bind rather than taken from the root, so it is a child found under the
   * parent_layout id.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final TextView title;

  public ActivityTransferListBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull FrameLayout parentLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The include is found under back_btn_layout_trans, the id the include carries in this
      // layout.
      id = R.id.back_btn_layout_trans;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      // The include is wrapped in its own binding before title and parent_layout are checked, so
      // its inner lookups run first.
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.parent_layout;
      FrameLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ActivityTransferListBinding((FrameLayout) rootView, binding_backBtnLayout,
          parentLayout, title);
    }
    // The resource name, such as com.lanlaren.app:id/title, identifies the first missing entry in
    // the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
