/*
 * Binds the views of the activity_open_account_agrements layout to typed final fields, including a
 * BottomAwareWebView for the content id. inflate inflates the layout detached, optionally adds it
 * to the given parent, and passes the root to bind. bind looks up back_img, btn_submit, content
 * and img_tip in that order, and either builds the binding or throws naming the first one absent.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.openaccount.BottomAwareWebView;

public final class ActivityOpenAccountAgrementsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final BottomAwareWebView content;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final FrameLayout rootFrame;

  public ActivityOpenAccountAgrementsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView btnSubmit, @NonNull BottomAwareWebView content,
      @NonNull ImageView imgTip, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.imgTip = imgTip;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountAgrementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountAgrementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_account_agrements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountAgrementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking from this block lands on the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      // The target type comes from the assignment. If the view with id content is not a
      // BottomAwareWebView, this line throws ClassCastException rather than reaching the
      // NullPointerException below.
      BottomAwareWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      // rootFrame and rootView end up as the same object. The cast fails with ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new ActivityOpenAccountAgrementsBinding((FrameLayout) rootView, backImg, btnSubmit,
          content, imgTip, rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
