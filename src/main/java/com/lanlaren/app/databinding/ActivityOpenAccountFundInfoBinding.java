/*
 * Holds typed references to the views of the activity_open_account_fund_info layout and builds
 * them in one pass. inflate reads the layout, optionally adds it to a parent, and calls bind. bind
 * searches beneath the root for back_img, btn_submit, parent_layout and text_top in that order and
 * stops at the first one absent. Only a complete set reaches the constructor, which stores the
 * views in final fields.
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

/** Binding class for activity_open_account_fund_info layout. */
public final class ActivityOpenAccountFundInfoBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView textTop;

  /**
   * Stores the given views as they are; bind passes the root twice, as rootView and parentFrame.
   */
  public ActivityOpenAccountFundInfoBinding(@NonNull FrameLayout rootView,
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
  public static ActivityOpenAccountFundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_account_fund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFundInfoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back_img;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so the root's own ID never matches here.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // There is no lookup for parentFrame because it is the root cast to FrameLayout, so id is
      // left unchanged and a later failure still names the right view.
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

      return new ActivityOpenAccountFundInfoBinding((FrameLayout) rootView, backImg, btnSubmit,
          parentFrame, parentLayout, textTop);
    }
    // Reached only through a break, where id names the first view not found; getResourceName turns
    // it into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
