/*
 * Binds the views of the activity_open_account_submit_success layout to final fields: a back image
 * and two text buttons. Both inflate overloads end in bind, which looks up the three children by
 * ID, casts the root to FrameLayout and builds the instance. A missing child stops binding with a
 * NullPointerException that names it.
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

import com.lanlaren.app.R;

public final class ActivityOpenAccountSubmitSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnInvide;

  @NonNull
  public final TextView btnSubmit;

  /**
   * The same object as rootView, since bind stores the one cast root view in both fields.
   */
  @NonNull
  public final FrameLayout root;

  public ActivityOpenAccountSubmitSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView btnInvide, @NonNull TextView btnSubmit,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnInvide = btnInvide;
    this.btnSubmit = btnSubmit;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and is added to parent afterwards only when attachToParent is
   * true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityOpenAccountSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_account_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountSubmitSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookup order matters for the error message: when several views are missing, the first
    // one in the order back_img, btn_invide, btn_submit is the one reported.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_invide;
      TextView btnInvide = ViewBindings.findChildViewById(rootView, id);
      if (btnInvide == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed in is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityOpenAccountSubmitSuccessBinding((FrameLayout) rootView, backImg, btnInvide,
          btnSubmit, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
