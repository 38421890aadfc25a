/*
 * Typed view references for activity_open_account_personal_info_confirm, built through inflate or
 * bind. bind searches the inflated tree for back_img, btn_submit, parent_layout and text_top in
 * that order. It breaks out to a NullPointerException at the first one missing, and otherwise
 * passes every view to the constructor. The root, a FrameLayout, doubles as parentFrame, and
 * getRoot returns it.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityOpenAccountPersonalInfoConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * An AppCompatTextView, so the text_top element must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatTextView textTop;

  public ActivityOpenAccountPersonalInfoConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView btnSubmit, @NonNull FrameLayout parentFrame,
      @NonNull LinearLayout parentLayout, @NonNull AppCompatTextView textTop) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnSubmit = btnSubmit;
    this.parentFrame = parentFrame;
    this.parentLayout = parentLayout;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountPersonalInfoConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountPersonalInfoConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching, if requested, is left to the flag below.
    View root = inflater.inflate(R.layout.activity_open_account_personal_info_confirm, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountPersonalInfoConfirmBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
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

      // Runs after back_img and btn_submit are found, so a root that is not a FrameLayout yields
      // ClassCastException rather than the missing-view message.
      FrameLayout parentFrame = (FrameLayout) rootView;

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.text_top;
      AppCompatTextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      return new ActivityOpenAccountPersonalInfoConfirmBinding((FrameLayout) rootView, backImg,
          btnSubmit, parentFrame, parentLayout, textTop);
    }
    // id names the first absent view in lookup order; if only text_top were missing, the message
    // would end in ":id/text_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
