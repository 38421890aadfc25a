/*
 * Binds the views of the activity_pay_success layout to final fields: a close image, a
 * LinearLayout and four text views. inflate inflates the layout and passes its root to bind. bind
 * finds the six children by ID, casts the root to FrameLayout and builds the instance, or throws a
 * NullPointerException naming the first child it could not find.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView gotBtn;

  /**
   * parent_layout is found as a child of the root, not the root itself, so the top-level view is
   * reached only through rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView payNote;

  @NonNull
  public final TextView payNum;

  @NonNull
  public final TextView titlePay;

  public ActivityPaySuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView gotBtn, @NonNull LinearLayout parentLayout, @NonNull TextView payNote,
      @NonNull TextView payNum, @NonNull TextView titlePay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gotBtn = gotBtn;
    this.parentLayout = parentLayout;
    this.payNote = payNote;
    this.payNum = payNum;
    this.titlePay = titlePay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing supplies layout params and the root is left unattached.
   */
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the addView below attaches when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block is left at the first null lookup with id holding that view's ID; only a
    // complete set reaches the return inside.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.got_btn;
      TextView gotBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotBtn == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.pay_note;
      TextView payNote = ViewBindings.findChildViewById(rootView, id);
      if (payNote == null) {
        break missingId;
      }

      id = R.id.pay_num;
      TextView payNum = ViewBindings.findChildViewById(rootView, id);
      if (payNum == null) {
        break missingId;
      }

      id = R.id.title_pay;
      TextView titlePay = ViewBindings.findChildViewById(rootView, id);
      if (titlePay == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a root that is not a FrameLayout throws
      // ClassCastException only when all six children exist.
      return new ActivityPaySuccessBinding((FrameLayout) rootView, btnClose, gotBtn, parentLayout,
          payNote, payNum, titlePay);
    }
    // For example, a missing pay_num view gives a message ending in "package:id/pay_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
