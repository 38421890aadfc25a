/*
 * Binds the fragment_login_step3 layout: either inflate overload inflates it and passes the root
 * to bind. Bind fetches the back button, the SplitEditTextView, two title texts and the resend
 * text by ID under the root, then calls the constructor. A missing child stops bind with a
 * NullPointerException naming that ID, so every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.al.open.SplitEditTextView;
import com.lanlaren.app.R;

/**
 * Fragment登录3界面的ViewBinding实现，用于访问fragment_login_step3.xml中定义的视图。
 */
public final class FragmentLoginStep3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack3;

  /**
   * SplitEditTextView comes from the com.al.open package; the binding only holds the reference and
   * configures nothing on it.
   */
  @NonNull
  public final SplitEditTextView loginStep3Edit;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatTextView loginStep3Title1;

  @NonNull
  public final TextView loginStep3Title3;

  @NonNull
  public final TextView resendButton;

  public FragmentLoginStep3Binding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack3,
      @NonNull SplitEditTextView loginStep3Edit, @NonNull FrameLayout rootFrame,
      @NonNull AppCompatTextView loginStep3Title1, @NonNull TextView loginStep3Title3,
      @NonNull TextView resendButton) {
    this.rootView = rootView;
    this.btnBack3 = btnBack3;
    this.loginStep3Edit = loginStep3Edit;
    this.rootFrame = rootFrame;
    this.loginStep3Title1 = loginStep3Title1;
    this.loginStep3Title3 = loginStep3Title3;
    this.resendButton = resendButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginStep3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
    int id;
    // Lookups run in the order btn_back3, login_step3_edit, login_step3_title1,
    // login_step3_title3, resend_button. If both login_step3_edit and resend_button are missing,
    // the exception names login_step3_edit.
    missingId: {
      id = R.id.btn_back3;
      ImageView btnBack3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack3 == null) {
        break missingId;
      }

      id = R.id.login_step3_edit;
      SplitEditTextView loginStep3Edit = ViewBindings.findChildViewById(rootView, id);
      if (loginStep3Edit == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a FrameLayout,
      // before the remaining IDs are checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.login_step3_title1;
      AppCompatTextView loginStep3Title1 = ViewBindings.findChildViewById(rootView, id);
      if (loginStep3Title1 == null) {
        break missingId;
      }

      id = R.id.login_step3_title3;
      TextView loginStep3Title3 = ViewBindings.findChildViewById(rootView, id);
      if (loginStep3Title3 == null) {
        break missingId;
      }

      id = R.id.resend_button;
      TextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      return new FragmentLoginStep3Binding((FrameLayout) rootView, btnBack3, loginStep3Edit,
          rootFrame, loginStep3Title1, loginStep3Title3, resendButton);
    }
    // The stored id is resolved through the root's resources, so the message shows a readable
    // resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
