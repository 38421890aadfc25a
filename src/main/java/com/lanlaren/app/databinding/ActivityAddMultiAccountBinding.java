/*
 * Binds the multi-account screen, whose layout needs a back-button subtree and a RecyclerView
 * under a FrameLayout root. bind finds the back-button view under back_btn_layout_add and wraps it
 * in BackBtnLayoutBinding, a different type from the BackLayoutBindBinding used by the other
 * screens here. It then finds multi_recyclerView; if either is missing it throws
 * NullPointerException with that id's resource name. rootFrame is the root view itself.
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

public final class ActivityAddMultiAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final RecyclerView multiRecyclerView;

  @NonNull
  public final FrameLayout rootFrame;

  public ActivityAddMultiAccountBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull RecyclerView multiRecyclerView,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.multiRecyclerView = multiRecyclerView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMultiAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMultiAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; attaching to a non-null
    // parent happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_add_multi_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMultiAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.back_btn_layout_add;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      // Checked after the back layout, so when both are missing the message names
      // back_btn_layout_add.
      id = R.id.multi_recyclerView;
      RecyclerView multiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiRecyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, but only after
      // both lookups succeed.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new ActivityAddMultiAccountBinding((FrameLayout) rootView, binding_backBtnLayout,
          multiRecyclerView, rootFrame);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
