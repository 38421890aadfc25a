/*
 * Binds the views of the activity_open_account_dob layout to typed final fields, including three
 * EditText fields, an error TextView and two plain Views. Callers either go through inflate, which
 * inflates the layout, optionally attaches it and calls bind, or call bind directly on an existing
 * root. bind checks each id in declaration order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityOpenAccountDobBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Typed as plain View, so a view of any class carrying this id passes the lookup; the same holds
   * for lineBlue.
   */
  @NonNull
  public final View civDisabledOverlay;

  @NonNull
  public final EditText dobD;

  @NonNull
  public final EditText dobM;

  @NonNull
  public final EditText dobY;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final View lineBlue;

  /**
   * Same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final FrameLayout rootFrame;

  public ActivityOpenAccountDobBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView btnSubmit, @NonNull View civDisabledOverlay, @NonNull EditText dobD,
      @NonNull EditText dobM, @NonNull EditText dobY, @NonNull TextView errorText,
      @NonNull AppCompatTextView info, @NonNull View lineBlue, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnSubmit = btnSubmit;
    this.civDisabledOverlay = civDisabledOverlay;
    this.dobD = dobD;
    this.dobM = dobM;
    this.dobY = dobY;
    this.errorText = errorText;
    this.info = info;
    this.lineBlue = lineBlue;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountDobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and ignores any layout parameters declared on
    // its root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_account_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountDobBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps to the throw with id holding the failing lookup. If dob_m is missing, for
    // instance, back_img, btn_submit, civ_disabled_overlay and dob_d have already resolved, and
    // the message names dob_m.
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

      id = R.id.civ_disabled_overlay;
      View civDisabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (civDisabledOverlay == null) {
        break missingId;
      }

      id = R.id.dob_d;
      EditText dobD = ViewBindings.findChildViewById(rootView, id);
      if (dobD == null) {
        break missingId;
      }

      id = R.id.dob_m;
      EditText dobM = ViewBindings.findChildViewById(rootView, id);
      if (dobM == null) {
        break missingId;
      }

      id = R.id.dob_y;
      EditText dobY = ViewBindings.findChildViewById(rootView, id);
      if (dobY == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line_blue;
      View lineBlue = ViewBindings.findChildViewById(rootView, id);
      if (lineBlue == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of another type throws ClassCastException
      // here instead of producing the binding.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new ActivityOpenAccountDobBinding((FrameLayout) rootView, backImg, btnSubmit,
          civDisabledOverlay, dobD, dobM, dobY, errorText, info, lineBlue, rootFrame);
    }
    // Reached only through a break. getResourceName converts the numeric id into its full
    // package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
