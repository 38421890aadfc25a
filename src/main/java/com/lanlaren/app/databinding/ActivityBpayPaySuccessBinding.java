/*
 * Binds the activity_bpay_pay_success layout. The inflate overloads create the view tree from that
 * layout and pass it to bind, which resolves eight required descendants by id and returns them
 * with the FrameLayout root. A lookup that finds nothing stops the search at once and throws a
 * NullPointerException carrying the resource name of that id, so a partial binding is never
 * returned.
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

public final class ActivityBpayPaySuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView payDes;

  @NonNull
  public final TextView payNum;

  @NonNull
  public final TextView payState;

  public ActivityBpayPaySuccessBinding(@NonNull FrameLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull LinearLayout btnLayout, @NonNull ImageView imageStatus,
      @NonNull LinearLayout parentLayout, @NonNull TextView payDes, @NonNull TextView payNum,
      @NonNull TextView payState) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnLayout = btnLayout;
    this.imageStatus = imageStatus;
    this.parentLayout = parentLayout;
    this.payDes = payDes;
    this.payNum = payNum;
    this.payState = payState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpayPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpayPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView below attaches only when asked, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bpay_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpayPaySuccessBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so on a break id still names the failed lookup. For
    // example, if btn_1 and btn_2 exist but btn_layout does not, the message ends with the
    // resource name of btn_layout.
    int id;
    missingId: {
      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.pay_des;
      TextView payDes = ViewBindings.findChildViewById(rootView, id);
      if (payDes == null) {
        break missingId;
      }

      id = R.id.pay_num;
      TextView payNum = ViewBindings.findChildViewById(rootView, id);
      if (payNum == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payState = ViewBindings.findChildViewById(rootView, id);
      if (payState == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout. Any other root type raises
      // ClassCastException here, even though every child was found.
      return new ActivityBpayPaySuccessBinding((FrameLayout) rootView, btn1, btn2, btnLayout,
          imageStatus, parentLayout, payDes, payNum, payState);
    }
    // getResourceName returns the package:type/entry form, so the message identifies the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
