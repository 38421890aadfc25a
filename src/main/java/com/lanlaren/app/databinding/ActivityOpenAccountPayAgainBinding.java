/*
 * Gives typed access to the views of the activity_open_account_pay_again layout: back_img,
 * cancle_btn, parent_l and pay_again, plus the FrameLayout root. inflate builds the view tree and
 * hands its root to bind. bind finds each child in that order and throws on the first one missing,
 * so callers either get a full binding or an exception. The binding holds no state beyond these
 * final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityOpenAccountPayAgainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final LinearLayout parentL;

  @NonNull
  public final TextView payAgain;

  public ActivityOpenAccountPayAgainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView cancleBtn, @NonNull FrameLayout parentFrame,
      @NonNull LinearLayout parentL, @NonNull TextView payAgain) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cancleBtn = cancleBtn;
    this.parentFrame = parentFrame;
    this.parentL = parentL;
    this.payAgain = payAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountPayAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountPayAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout parameters here; the view is attached at most once, by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_open_account_pay_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountPayAgainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so parentFrame and rootView are the same object.
      FrameLayout parentFrame = (FrameLayout) rootView;

      // id is reassigned before each lookup so that a break always reports the view just searched
      // for.
      id = R.id.parent_l;
      LinearLayout parentL = ViewBindings.findChildViewById(rootView, id);
      if (parentL == null) {
        break missingId;
      }

      id = R.id.pay_again;
      TextView payAgain = ViewBindings.findChildViewById(rootView, id);
      if (payAgain == null) {
        break missingId;
      }

      return new ActivityOpenAccountPayAgainBinding((FrameLayout) rootView, backImg, cancleBtn,
          parentFrame, parentL, payAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if back_img and cancle_btn were found but parent_l is missing, id holds
    // parent_l's ID and the message ends in ":id/parent_l".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
