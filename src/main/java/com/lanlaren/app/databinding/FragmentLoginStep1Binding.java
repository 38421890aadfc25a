/*
 * Binds the fragment_login_step1 layout, a FrameLayout root, to eight child views: two background
 * images, two ConstraintLayout containers, two login text views and two register text views. Each
 * pair is split by a ch/zh or en suffix, except the unsuffixed login and register buttons. The
 * inflate overloads inflate detached, attach when asked and pass the root to bind. bind finds the
 * child views in field order and throws with the first missing id's name. The frame field is not
 * looked up by id: it is the root itself, so frame and rootView refer to the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class FragmentLoginStep1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bgCh;

  @NonNull
  public final ImageView bgEn;

  @NonNull
  public final ConstraintLayout layoutEn;

  @NonNull
  public final ConstraintLayout layoutZh;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView loginButtonEn;

  /**
   * Same object as rootView; bind assigns the cast root here instead of looking up a child, so
   * changes through either field affect one view.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView registerButtonEn;

  public FragmentLoginStep1Binding(@NonNull FrameLayout rootView, @NonNull ImageView bgCh,
      @NonNull ImageView bgEn, @NonNull ConstraintLayout layoutEn,
      @NonNull ConstraintLayout layoutZh, @NonNull TextView loginButton,
      @NonNull TextView loginButtonEn, @NonNull FrameLayout frame, @NonNull TextView registerButton,
      @NonNull TextView registerButtonEn) {
    this.rootView = rootView;
    this.bgCh = bgCh;
    this.bgEn = bgEn;
    this.layoutEn = layoutEn;
    this.layoutZh = layoutZh;
    this.loginButton = loginButton;
    this.loginButtonEn = loginButtonEn;
    this.frame = frame;
    this.registerButton = registerButton;
    this.registerButtonEn = registerButtonEn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false; true would fail at parent.addView on the
    // null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root for bind, and attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_login_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginStep1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order; if bg_en and register_button are both missing, the error names
      // bg_en because it is checked first and the break exits immediately.
      id = R.id.bg_ch;
      ImageView bgCh = ViewBindings.findChildViewById(rootView, id);
      if (bgCh == null) {
        break missingId;
      }

      id = R.id.bg_en;
      ImageView bgEn = ViewBindings.findChildViewById(rootView, id);
      if (bgEn == null) {
        break missingId;
      }

      id = R.id.layout_en;
      ConstraintLayout layoutEn = ViewBindings.findChildViewById(rootView, id);
      if (layoutEn == null) {
        break missingId;
      }

      id = R.id.layout_zh;
      ConstraintLayout layoutZh = ViewBindings.findChildViewById(rootView, id);
      if (layoutZh == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_button_en;
      TextView loginButtonEn = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonEn == null) {
        break missingId;
      }

      // No lookup here, so this step never breaks out; but a non-FrameLayout root throws
      // ClassCastException at this cast before register_button is even checked.
      FrameLayout frame = (FrameLayout) rootView;

      // id is reassigned only now, so up to this point it still held login_button_en's id.
      id = R.id.register_button;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_button_en;
      TextView registerButtonEn = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonEn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView is cast again, and the same object
      // is passed both as the root and as frame.
      return new FragmentLoginStep1Binding((FrameLayout) rootView, bgCh, bgEn, layoutEn, layoutZh,
          loginButton, loginButtonEn, frame, registerButton, registerButtonEn);
    }
    // getResourceName turns the failed lookup's id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
