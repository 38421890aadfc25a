/*
 * Binds the activity_biometric layout. inflate loads the layout and passes its root to bind, which
 * resolves seventeen required child views by id. bind also takes the FrameLayout root itself as
 * panel, then stores every view with the root in a holder with final fields. Because panel is the
 * root, bind gives rootView and panel the same object. A failed lookup anywhere ends bind with a
 * NullPointerException that names the first missing id.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.al.open.SplitEditTextView;
import com.lanlaren.app.R;

public final class ActivityBiometricBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout child found by id; it is separate from the root FrameLayout held in rootView and
   * panel.
   */
  @NonNull
  public final FrameLayout banoPwdLayout1;

  @NonNull
  public final ConstraintLayout biometricPLayout;

  @NonNull
  public final ImageView btnLeftBiometric;

  @NonNull
  public final ImageView btnLeftPwd;

  @NonNull
  public final CheckBox fingerCheck;

  @NonNull
  public final LinearLayout fingerLayoutL;

  @NonNull
  public final TextView fingerTip;

  @NonNull
  public final ImageView fingerUserheader;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView moreBtn;

  /**
   * Typed only as View, so the more_line view may be of any view class.
   */
  @NonNull
  public final View moreLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView optMore;

  /**
   * Not a child: bind sets it to the root view itself, so a binding built by bind holds the same
   * object here as in rootView.
   */
  @NonNull
  public final FrameLayout panel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final SplitEditTextView splitEdit2;

  /**
   * Takes nineteen views in the same order bind gathers them; building a binding by hand skips
   * every null check that bind performs.
   */
  public ActivityBiometricBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout banoPwdLayout1, @NonNull ConstraintLayout biometricPLayout,
      @NonNull ImageView btnLeftBiometric, @NonNull ImageView btnLeftPwd,
      @NonNull CheckBox fingerCheck, @NonNull LinearLayout fingerLayoutL,
      @NonNull TextView fingerTip, @NonNull ImageView fingerUserheader,
      @NonNull TextView forgetPwd, @NonNull TextView info, @NonNull TextView moreBtn,
      @NonNull View moreLine, @NonNull TextView name, @NonNull TextView optMore,
      @NonNull FrameLayout panel, @NonNull ScrollView scrollView, @NonNull TextView skipBtn,
      @NonNull SplitEditTextView splitEdit2) {
    this.rootView = rootView;
    this.banoPwdLayout1 = banoPwdLayout1;
    this.biometricPLayout = biometricPLayout;
    this.btnLeftBiometric = btnLeftBiometric;
    this.btnLeftPwd = btnLeftPwd;
    this.fingerCheck = fingerCheck;
    this.fingerLayoutL = fingerLayoutL;
    this.fingerTip = fingerTip;
    this.fingerUserheader = fingerUserheader;
    this.forgetPwd = forgetPwd;
    this.info = info;
    this.moreBtn = moreBtn;
    this.moreLine = moreLine;
    this.name = name;
    this.optMore = optMore;
    this.panel = panel;
    this.scrollView = scrollView;
    this.skipBtn = skipBtn;
    this.splitEdit2 = splitEdit2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only if attachToParent is true, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in a fixed order, from bano_pwd_layout1 to splitEdit2, and stops at the first
   * null. For example, if forget_pwd is missing, the eight lookups before it succeed and id is set
   * to forget_pwd. The remaining lookups, info through splitEdit2, never run.
   */
  @NonNull
  public static ActivityBiometricBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bano_pwd_layout1;
      FrameLayout banoPwdLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (banoPwdLayout1 == null) {
        break missingId;
      }

      id = R.id.biometric_p_layout;
      ConstraintLayout biometricPLayout = ViewBindings.findChildViewById(rootView, id);
      if (biometricPLayout == null) {
        break missingId;
      }

      id = R.id.btn_left_biometric;
      ImageView btnLeftBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftBiometric == null) {
        break missingId;
      }

      id = R.id.btn_left_pwd;
      ImageView btnLeftPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftPwd == null) {
        break missingId;
      }

      id = R.id.finger_check;
      CheckBox fingerCheck = ViewBindings.findChildViewById(rootView, id);
      if (fingerCheck == null) {
        break missingId;
      }

      id = R.id.finger_layout_l;
      LinearLayout fingerLayoutL = ViewBindings.findChildViewById(rootView, id);
      if (fingerLayoutL == null) {
        break missingId;
      }

      id = R.id.finger_tip;
      TextView fingerTip = ViewBindings.findChildViewById(rootView, id);
      if (fingerTip == null) {
        break missingId;
      }

      id = R.id.finger_userheader;
      ImageView fingerUserheader = ViewBindings.findChildViewById(rootView, id);
      if (fingerUserheader == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_line;
      View moreLine = ViewBindings.findChildViewById(rootView, id);
      if (moreLine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.opt_more;
      TextView optMore = ViewBindings.findChildViewById(rootView, id);
      if (optMore == null) {
        break missingId;
      }

      // panel needs no lookup or null check because it is the root, which bind already holds; the
      // cast throws ClassCastException if the root is not a FrameLayout. id is not changed here,
      // so a later failure still reports the id of that later lookup.
      FrameLayout panel = (FrameLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.splitEdit2;
      SplitEditTextView splitEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (splitEdit2 == null) {
        break missingId;
      }

      // rootView and panel receive the same object, cast twice.
      return new ActivityBiometricBinding((FrameLayout) rootView, banoPwdLayout1, biometricPLayout,
          btnLeftBiometric, btnLeftPwd, fingerCheck, fingerLayoutL, fingerTip, fingerUserheader,
          forgetPwd, info, moreBtn, moreLine, name, optMore, panel, scrollView, skipBtn,
          splitEdit2);
    }
    // The message carries the package-qualified resource name, for example "Missing required view
    // with ID: com.lanlaren.app:id/opt_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
