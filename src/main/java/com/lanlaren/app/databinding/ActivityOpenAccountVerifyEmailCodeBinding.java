/*
 * Binds the views of the activity_open_account_verify_email_code layout to final fields, including
 * a SplitEditTextView. inflate inflates the layout and calls bind, which looks up five children by
 * ID and casts the root to FrameLayout. No field besides rootView refers to the top-level view, so
 * it is reached only through rootView or getRoot.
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

import com.al.open.SplitEditTextView;
import com.lanlaren.app.R;

public final class ActivityOpenAccountVerifyEmailCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView emailInfo;

  /**
   * Typed as SplitEditTextView, so bind needs that class or a subclass at emailcode_edit.
   */
  @NonNull
  public final SplitEditTextView emailcodeEdit;

  @NonNull
  public final TextView resendCode;

  public ActivityOpenAccountVerifyEmailCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView btnSubmit, @NonNull TextView emailInfo,
      @NonNull SplitEditTextView emailcodeEdit, @NonNull TextView resendCode) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnSubmit = btnSubmit;
    this.emailInfo = emailInfo;
    this.emailcodeEdit = emailcodeEdit;
    this.resendCode = resendCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountVerifyEmailCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityOpenAccountVerifyEmailCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params, while the root itself
    // is what reaches bind.
    View root = inflater.inflate(R.layout.activity_open_account_verify_email_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountVerifyEmailCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order back_img, btn_submit, email_info, emailcode_edit, resend_code, and
    // the first absent view is the one reported.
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

      id = R.id.email_info;
      TextView emailInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailInfo == null) {
        break missingId;
      }

      id = R.id.emailcode_edit;
      SplitEditTextView emailcodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailcodeEdit == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before a wrong root type can throw ClassCastException.
      return new ActivityOpenAccountVerifyEmailCodeBinding((FrameLayout) rootView, backImg,
          btnSubmit, emailInfo, emailcodeEdit, resendCode);
    }
    // For example, if only resend_code is absent, the message ends in "package:id/resend_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
