/*
 * Binds the activity_open_account_pay layout, exposing back_img, the RecyclerView
 * multi_recyclerView and the FrameLayout root. inflate produces the view tree, and bind resolves
 * the two children in order. bind constructs the binding only if both are present and otherwise
 * throws with the missing ID. The root is stored twice, as rootView and parentFrame.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityOpenAccountPayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Found under the ID multi_recyclerView; the binding only locates it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView multiRecyclerView;

  @NonNull
  public final FrameLayout parentFrame;

  public ActivityOpenAccountPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView multiRecyclerView, @NonNull FrameLayout parentFrame) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.multiRecyclerView = multiRecyclerView;
    this.parentFrame = parentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_account_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountPayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.multi_recyclerView;
      // findChildViewById returns the match typed to the variable, so a view with this ID that is
      // not a RecyclerView fails at the assignment with ClassCastException.
      RecyclerView multiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiRecyclerView == null) {
        break missingId;
      }

      FrameLayout parentFrame = (FrameLayout) rootView;

      return new ActivityOpenAccountPayBinding((FrameLayout) rootView, backImg, multiRecyclerView,
          parentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
