/*
 * Wraps an inflated fragment_login_step2 layout and holds typed references to its required child
 * views, so callers avoid repeated findViewById calls. Either inflate overload inflates the layout
 * and hands the root to bind. Bind looks up each child by ID under the root and then calls the
 * constructor; a caller may also call bind directly on an already inflated view. All view fields
 * are final and are filled once in the constructor. Bind throws rather than produce a binding with
 * any of them null.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.CommitLoadingView2;

/**
 * Fragment登录2界面的ViewBinding实现，用于访问fragment_login_step2.xml中定义的视图。
 */
public final class FragmentLoginStep2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind sets rootFrame to this same object, so
   * both fields name one FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnBack2;

  @NonNull
  public final TextView btnEmail;

  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final LinearLayout checkPolicyStep2;

  /**
   * 用于清除邮箱输入框内容的按钮。
   */
  @NonNull
  public final ImageView emailClear;

  @NonNull
  public final EditText loginStep2Edit;

  /**
   * Email输入框
   */
  @NonNull
  public final EditText loginStep2EmailEdit;

  /**
   * 电子邮件编辑框的布局容器。
   */
  @NonNull
  public final ConstraintLayout loginStep2EmailEditP;

  @NonNull
  public final AppCompatTextView loginStep2EmailTitle1;

  @NonNull
  public final TextView loginStep2EmailTitle2;

  /**
   * 主要布局容器。
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatTextView loginStep2Title1;

  @NonNull
  public final TextView loginStep2Title2;

  @NonNull
  public final TextView loginStep2Title3;

  @NonNull
  public final CommitLoadingView2 nextButtonStep2;

  /**
   * Declared as plain View, so bind accepts any view type under the p_layout ID; callers must cast
   * before using type-specific methods.
   */
  @NonNull
  public final View pLayout;

  @NonNull
  public final View pLayoutEmail;

  /**
   * 手机清理键
   */
  @NonNull
  public final ImageView phoneClear;

  @NonNull
  public final ScrollView scrollEmail;

  @NonNull
  public final ScrollView scrollV;

  @NonNull
  public final TextView showInfo;

  @NonNull
  public final CheckBox showInfoCheck;

  /**
   * Stores each argument as is and checks nothing for null, so callers other than bind must pass
   * every view themselves in the parameter order shown. Swapping two arguments of the same type,
   * such as the TextView ones, compiles without error.
   */
  public FragmentLoginStep2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnBack2, @NonNull TextView btnEmail,
      @NonNull TextView btnPhone, @NonNull LinearLayout checkPolicyStep2,
      @NonNull ImageView emailClear, @NonNull EditText loginStep2Edit,
      @NonNull EditText loginStep2EmailEdit, @NonNull ConstraintLayout loginStep2EmailEditP,
      @NonNull AppCompatTextView loginStep2EmailTitle1, @NonNull TextView loginStep2EmailTitle2,
      @NonNull FrameLayout rootFrame, @NonNull AppCompatTextView loginStep2Title1,
      @NonNull TextView loginStep2Title2, @NonNull TextView loginStep2Title3,
      @NonNull CommitLoadingView2 nextButtonStep2, @NonNull View pLayout,
      @NonNull View pLayoutEmail, @NonNull ImageView phoneClear, @NonNull ScrollView scrollEmail,
      @NonNull ScrollView scrollV, @NonNull TextView showInfo, @NonNull CheckBox showInfoCheck) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBack2 = btnBack2;
    this.btnEmail = btnEmail;
    this.btnPhone = btnPhone;
    this.checkPolicyStep2 = checkPolicyStep2;
    this.emailClear = emailClear;
    this.loginStep2Edit = loginStep2Edit;
    this.loginStep2EmailEdit = loginStep2EmailEdit;
    this.loginStep2EmailEditP = loginStep2EmailEditP;
    this.loginStep2EmailTitle1 = loginStep2EmailTitle1;
    this.loginStep2EmailTitle2 = loginStep2EmailTitle2;
    this.rootFrame = rootFrame;
    this.loginStep2Title1 = loginStep2Title1;
    this.loginStep2Title2 = loginStep2Title2;
    this.loginStep2Title3 = loginStep2Title3;
    this.nextButtonStep2 = nextButtonStep2;
    this.pLayout = pLayout;
    this.pLayoutEmail = pLayoutEmail;
    this.phoneClear = phoneClear;
    this.scrollEmail = scrollEmail;
    this.scrollV = scrollV;
    this.showInfo = showInfo;
    this.showInfoCheck = showInfoCheck;
  }

  /**
   * Returns the same FrameLayout passed in as rootView, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is used to build the root's layout parameters and the
   * root is not attached anywhere; the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static FragmentLoginStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentLoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters matching
    // the parent type while leaving the attaching to the step below. The returned view is
    // therefore the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_login_step2, parent, false);
    // Attaching happens after inflation but before bind, so if a child is missing, bind still
    // throws with the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from fragment_login_step2. The root must be a FrameLayout,
   * or the cast in the lookup block throws ClassCastException. A child whose class differs from
   * its field type fails the same way at its assignment.
   */
  @NonNull
  public static FragmentLoginStep2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
    int id;
    // The labelled block lets every failed lookup jump straight to the error path with break,
    // skipping the return; control only leaves the block this way when some ID was not found. If
    // several IDs are missing, only the first in this order is reported: with both btn_email and
    // show_info absent, the message names btn_email.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_back2;
      ImageView btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.btn_email;
      TextView btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      TextView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.check_policy_step2;
      LinearLayout checkPolicyStep2 = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicyStep2 == null) {
        break missingId;
      }

      id = R.id.email_clear;
      ImageView emailClear = ViewBindings.findChildViewById(rootView, id);
      if (emailClear == null) {
        break missingId;
      }

      id = R.id.login_step2_edit;
      EditText loginStep2Edit = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2Edit == null) {
        break missingId;
      }

      id = R.id.login_step2_email_edit;
      EditText loginStep2EmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2EmailEdit == null) {
        break missingId;
      }

      id = R.id.login_step2_email_edit_p;
      ConstraintLayout loginStep2EmailEditP = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2EmailEditP == null) {
        break missingId;
      }

      id = R.id.login_step2_email_title1;
      AppCompatTextView loginStep2EmailTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2EmailTitle1 == null) {
        break missingId;
      }

      id = R.id.login_step2_email_title2;
      TextView loginStep2EmailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2EmailTitle2 == null) {
        break missingId;
      }

      // This step is not a lookup: the root itself is reused as rootFrame, so it can never trigger
      // the missing-ID path, only a ClassCastException if the root is another type.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.login_step2_title1;
      AppCompatTextView loginStep2Title1 = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2Title1 == null) {
        break missingId;
      }

      id = R.id.login_step2_title2;
      TextView loginStep2Title2 = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2Title2 == null) {
        break missingId;
      }

      id = R.id.login_step2_title3;
      TextView loginStep2Title3 = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2Title3 == null) {
        break missingId;
      }

      id = R.id.next_button_step2;
      CommitLoadingView2 nextButtonStep2 = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonStep2 == null) {
        break missingId;
      }

      id = R.id.p_layout;
      View pLayout = ViewBindings.findChildViewById(rootView, id);
      if (pLayout == null) {
        break missingId;
      }

      id = R.id.p_layout_email;
      View pLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (pLayoutEmail == null) {
        break missingId;
      }

      id = R.id.phone_clear;
      ImageView phoneClear = ViewBindings.findChildViewById(rootView, id);
      if (phoneClear == null) {
        break missingId;
      }

      id = R.id.scroll_email;
      ScrollView scrollEmail = ViewBindings.findChildViewById(rootView, id);
      if (scrollEmail == null) {
        break missingId;
      }

      id = R.id.scroll_v;
      ScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      id = R.id.show_info;
      TextView showInfo = ViewBindings.findChildViewById(rootView, id);
      if (showInfo == null) {
        break missingId;
      }

      id = R.id.show_info_check;
      CheckBox showInfoCheck = ViewBindings.findChildViewById(rootView, id);
      if (showInfoCheck == null) {
        break missingId;
      }

      // Reached only once all lookups have succeeded; the root is cast again here and passed as
      // both rootView and rootFrame.
      return new FragmentLoginStep2Binding((FrameLayout) rootView, bottomLayout, btnBack2,
          btnEmail, btnPhone, checkPolicyStep2, emailClear, loginStep2Edit, loginStep2EmailEdit,
          loginStep2EmailEditP, loginStep2EmailTitle1, loginStep2EmailTitle2, rootFrame,
          loginStep2Title1, loginStep2Title2, loginStep2Title3, nextButtonStep2, pLayout,
          pLayoutEmail, phoneClear, scrollEmail, scrollV, showInfo, showInfoCheck);
    }
    // getResourceName yields "package:type/entry", e.g. "com.lanlaren.app:id/btn_phone" when that
    // lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with NullPointerException instead of a null return, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
