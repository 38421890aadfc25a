/*
 * Binds the views of the activity_dob_verify layout to typed final fields so callers reach them
 * without lookups by id. A caller either calls inflate, which inflates the layout and hands its
 * root to bind, or calls bind on a root it already has. bind looks up each of the eight required
 * children by id in a fixed order and builds the instance only when all are found. Otherwise it
 * throws a NullPointerException that names the first missing id. The instance only holds
 * references and does no work after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.CommitLoadingView2;

public final class ActivityDobVerifyBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. bind casts the view it receives to FrameLayout,
   * so a root of any other type fails with a ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack2;

  @NonNull
  public final EditText dobD;

  @NonNull
  public final EditText dobM;

  @NonNull
  public final EditText dobY;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView info;

  @NonNull
  public final View lineBlue;

  @NonNull
  public final CommitLoadingView2 nextButtonStep2;

  /**
   * Stores the views as given and checks none of them. Only bind guarantees they are non-null,
   * because it constructs the instance after every lookup has succeeded.
   */
  public ActivityDobVerifyBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack2,
      @NonNull EditText dobD, @NonNull EditText dobM, @NonNull EditText dobY,
      @NonNull TextView errorText, @NonNull TextView info, @NonNull View lineBlue,
      @NonNull CommitLoadingView2 nextButtonStep2) {
    this.rootView = rootView;
    this.btnBack2 = btnBack2;
    this.dobD = dobD;
    this.dobM = dobM;
    this.dobY = dobY;
    this.errorText = errorText;
    this.info = info;
    this.lineBlue = lineBlue;
    this.nextButtonStep2 = nextButtonStep2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDobVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached, and layout params that would come from a
    // parent are not generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDobVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent, if any, still
    // supplies layout params while the returned view stays the layout root. The addView below does
    // the attaching, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dob_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDobVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back2;
      // Each lookup assigns straight to a typed local. A view that is found but has another class
      // fails with a ClassCastException here, not with the missing-id message.
      ImageView btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      // Order matters for the error: if both dob_d and info are absent, id still holds dob_d when
      // the break leaves the block, so that is the name reported.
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
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line_blue;
      View lineBlue = ViewBindings.findChildViewById(rootView, id);
      if (lineBlue == null) {
        break missingId;
      }

      id = R.id.next_button_step2;
      CommitLoadingView2 nextButtonStep2 = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonStep2 == null) {
        break missingId;
      }

      // Reached only once all eight lookups have returned non-null views, which is what backs the
      // @NonNull fields.
      return new ActivityDobVerifyBinding((FrameLayout) rootView, btnBack2, dobD, dobM, dobY,
          errorText, info, lineBlue, nextButtonStep2);
    }
    // Reached only through a break, so id holds the missing view's id. It is reported by resource
    // name, e.g. "com.lanlaren.app:id/dob_m".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
