/*
 * Gives typed access to the six views of the activity_exchange_order_result layout under its
 * FrameLayout root. inflate builds the tree and hands its root to bind, which checks each required
 * id in turn. bind throws on the first id it cannot find and otherwise builds the binding from all
 * of the views.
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

public final class ActivityExchangeOrderResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btn2In;

  @NonNull
  public final LinearLayout layoutShowing;

  @NonNull
  public final TextView orderTell;

  @NonNull
  public final TextView stateAmount;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView stateInfo;

  /**
   * Stores the references without checking them. The parameter order must match the argument order
   * in bind.
   */
  public ActivityExchangeOrderResultBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btn2In, @NonNull LinearLayout layoutShowing, @NonNull TextView orderTell,
      @NonNull TextView stateAmount, @NonNull ImageView stateImg, @NonNull TextView stateInfo) {
    this.rootView = rootView;
    this.btn2In = btn2In;
    this.layoutShowing = layoutShowing;
    this.orderTell = orderTell;
    this.stateAmount = stateAmount;
    this.stateImg = stateImg;
    this.stateInfo = stateInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, without attaching. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_exchange_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeOrderResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_2_in;
      TextView btn2In = ViewBindings.findChildViewById(rootView, id);
      if (btn2In == null) {
        break missingId;
      }

      // layout_showing is also used as an id in the exchange layout. That causes no conflict,
      // because each lookup searches only within this rootView's subtree.
      id = R.id.layout_showing;
      LinearLayout layoutShowing = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowing == null) {
        break missingId;
      }

      id = R.id.order_tell;
      TextView orderTell = ViewBindings.findChildViewById(rootView, id);
      if (orderTell == null) {
        break missingId;
      }

      id = R.id.state_amount;
      TextView stateAmount = ViewBindings.findChildViewById(rootView, id);
      if (stateAmount == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.state_info;
      TextView stateInfo = ViewBindings.findChildViewById(rootView, id);
      if (stateInfo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast fails with a ClassCastException if
      // the root is not a FrameLayout.
      return new ActivityExchangeOrderResultBinding((FrameLayout) rootView, btn2In, layoutShowing,
          orderTell, stateAmount, stateImg, stateInfo);
    }
    // Reports the first missing id by its full resource name, for example package:id/state_img, as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
