/*
 * Holds typed references to the views of the activity_open_account_start_ixrerex layout. These are
 * two buttons, two images (back_img and img), info and error text, an error LinearLayout, a
 * try-again ConstraintLayout and a plain View named place. inflate builds the view tree and passes
 * its root to bind, which looks each child up by ID in alphabetical order of ID and throws at the
 * first absent one, so a binding never holds null. Callers then reach the views through these
 * final fields and getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

/**
 * Typed view references for activity_open_account_start_ixrerex. Nine views are looked up, and
 * parentFrame is the root itself.
 */
public final class ActivityOpenAccountStartIxrerexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout parentFrame;

  /**
   * Typed as a plain View, so any view class under the ID place satisfies bind.
   */
  @NonNull
  public final View place;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final ConstraintLayout tryAgainLayout;

  /**
   * Assigns the eleven references as given; bind passes the same root object as both rootView and
   * parentFrame.
   */
  public ActivityOpenAccountStartIxrerexBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView btnContinue, @NonNull TextView btnLater,
      @NonNull LinearLayout errorLayout, @NonNull ImageView img, @NonNull FrameLayout parentFrame,
      @NonNull View place, @NonNull TextView textError, @NonNull TextView textInfo,
      @NonNull ConstraintLayout tryAgainLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnContinue = btnContinue;
    this.btnLater = btnLater;
    this.errorLayout = errorLayout;
    this.img = img;
    this.parentFrame = parentFrame;
    this.place = place;
    this.textError = textError;
    this.textInfo = textInfo;
    this.tryAgainLayout = tryAgainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountStartIxrerexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountStartIxrerexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; the inflater then gives the root no
    // parent-derived layout parameters.
    View root = inflater.inflate(R.layout.activity_open_account_start_ixrerex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountStartIxrerexBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      // A missing btn_continue stops here, before btn_later is searched, so only one missing ID is
      // ever reported.
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_later;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken directly from rootView with no lookup, leaving id at img's ID until the next
      // assignment.
      FrameLayout parentFrame = (FrameLayout) rootView;

      id = R.id.place;
      View place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.try_again_layout;
      ConstraintLayout tryAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLayout == null) {
        break missingId;
      }

      return new ActivityOpenAccountStartIxrerexBinding((FrameLayout) rootView, backImg, btnContinue,
          btnLater, errorLayout, img, parentFrame, place, textError, textInfo, tryAgainLayout);
    }
    // id names the first absent view: if text_error is missing, back_img through place were found
    // and the message ends in ":id/text_error".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended; callers see it from bind and
    // from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
