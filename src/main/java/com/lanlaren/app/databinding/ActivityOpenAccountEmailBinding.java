/*
 * Binds the views of the activity_open_account_email layout to typed final fields for the screen's
 * code. inflate inflates the layout detached, adds it to the parent when asked, and passes the
 * root to bind. bind resolves each required id in order and either constructs the binding or
 * throws, naming the first missing id. getRoot and rootFrame both give the same root FrameLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.openaccount.ClearableInputView;

public final class ActivityOpenAccountEmailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ClearableInputView emailInputView;

  @NonNull
  public final ConstraintLayout emailLayout;

  /**
   * Same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatTextView textTop;

  public ActivityOpenAccountEmailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView btnSubmit,
      @NonNull ClearableInputView emailInputView, @NonNull ConstraintLayout emailLayout,
      @NonNull FrameLayout rootFrame, @NonNull AppCompatTextView textTop) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnSubmit = btnSubmit;
    this.emailInputView = emailInputView;
    this.emailLayout = emailLayout;
    this.rootFrame = rootFrame;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and its layout parameters are not derived from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_open_account_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break lands on the throw with id still set to the failing lookup. For example, if
    // email_layout is missing, back_img, btn_submit and email_input_view were already found, and
    // the message names email_layout.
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

      id = R.id.email_input_view;
      // The target type comes from the assignment, so a view with this id that is not a
      // ClearableInputView throws ClassCastException rather than taking the missing-id path.
      ClearableInputView emailInputView = ViewBindings.findChildViewById(rootView, id);
      if (emailInputView == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // The cast runs before text_top is checked, so a root that is not a FrameLayout gives
      // ClassCastException here first.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.text_top;
      AppCompatTextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      return new ActivityOpenAccountEmailBinding((FrameLayout) rootView, backImg, btnSubmit,
          emailInputView, emailLayout, rootFrame, textTop);
    }
    // Reached only through a break. The full resource name makes the message identify which id was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
