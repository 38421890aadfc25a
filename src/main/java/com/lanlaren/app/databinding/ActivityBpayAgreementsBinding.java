/*
 * Wraps the views of the activity_bpay_agreements layout in typed fields. The inflate overloads
 * build the view tree and hand it to bind, which looks up each required child by id and either
 * returns a binding or throws, naming the first id it did not find. The root must be a
 * FrameLayout, and it is stored twice, as rootView and as parent.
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
import com.lanlaren.app.ui.openaccount.BottomAwareWebView;

public final class ActivityBpayAgreementsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final BottomAwareWebView content;

  @NonNull
  public final ImageView imgTip;

  /**
   * Same object as rootView. bind casts the root rather than searching for a child, so this field
   * can never be the one reported missing.
   */
  @NonNull
  public final FrameLayout parent;

  public ActivityBpayAgreementsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView btnSubmit, @NonNull BottomAwareWebView content,
      @NonNull ImageView imgTip, @NonNull FrameLayout parent) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.imgTip = imgTip;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpayAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpayAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. Attaching happens separately below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_bpay_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpayAgreementsBinding bind(@NonNull View rootView) {
    // id holds the resource id being looked up when a break leaves the block, so the message after
    // the block names that view. Lookups run back_img, btn_submit, content, img_tip, and only the
    // first absent one is reported.
    int id;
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

      id = R.id.content;
      BottomAwareWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      FrameLayout parent = (FrameLayout) rootView;

      return new ActivityBpayAgreementsBinding((FrameLayout) rootView, backImg, btnSubmit, content,
          imgTip, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
