/*
 * Binds the pay_reason_layout tree. Its FrameLayout root holds a back-button section, a
 * RadioGroup, a title, a pay button, and an other section made of a ConstraintLayout, an EditText
 * and an amount TextView. inflate produces the tree and passes it to bind. bind finds each child
 * by id, wraps the back-button view in a BackBtnLayoutBinding and builds this object. The
 * container field is the root itself, so rootView and container refer to the same FrameLayout.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class PayReasonLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final EditText otherEdit;

  @NonNull
  public final TextView otherEditAmount;

  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView payToBtn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titlePay;

  public PayReasonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull EditText otherEdit,
      @NonNull TextView otherEditAmount, @NonNull ConstraintLayout otherLayout,
      @NonNull FrameLayout container, @NonNull TextView payToBtn, @NonNull RadioGroup radioGroup,
      @NonNull TextView titlePay) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.otherEdit = otherEdit;
    this.otherEditAmount = otherEditAmount;
    this.otherLayout = otherLayout;
    this.container = container;
    this.payToBtn = payToBtn;
    this.radioGroup = radioGroup;
    this.titlePay = titlePay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take its layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayReasonLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id always holds the latest lookup, so a break reports the first missing view in the order
    // back_btn_layout_pay_reason, other_edit, other_edit_amount, other_layout, pay_to_btn,
    // radiogroup, title_pay.
    missingId: {
      id = R.id.back_btn_layout_pay_reason;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      // The back-button child goes to BackBtnLayoutBinding.bind and is stored as that nested
      // binding, not as a raw View.
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.other_edit;
      EditText otherEdit = ViewBindings.findChildViewById(rootView, id);
      if (otherEdit == null) {
        break missingId;
      }

      id = R.id.other_edit_amount;
      TextView otherEditAmount = ViewBindings.findChildViewById(rootView, id);
      if (otherEditAmount == null) {
        break missingId;
      }

      id = R.id.other_layout;
      ConstraintLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      // container needs no lookup because it is the root cast to FrameLayout. For any other root
      // type this cast throws ClassCastException before the remaining lookups run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.pay_to_btn;
      TextView payToBtn = ViewBindings.findChildViewById(rootView, id);
      if (payToBtn == null) {
        break missingId;
      }

      // This id is radiogroup in lower case, unlike the radioGroup id that the choose-item3
      // binding looks up.
      id = R.id.radiogroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title_pay;
      TextView titlePay = ViewBindings.findChildViewById(rootView, id);
      if (titlePay == null) {
        break missingId;
      }

      return new PayReasonLayoutBinding((FrameLayout) rootView, binding_backBtnLayout, otherEdit,
          otherEditAmount, otherLayout, container, payToBtn, radioGroup, titlePay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
