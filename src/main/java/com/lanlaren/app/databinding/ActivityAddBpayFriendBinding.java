/*
 * Binds the add-bpay-friend layout, a FrameLayout root with seven required child views, one of
 * them wrapped as a nested back-button binding, into final typed fields. Inflation goes through
 * bind, which casts the root first, then finds each child by id, stopping at the first one that is
 * absent and throwing an exception that names it.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityAddBpayFriendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, filled by bind from the root cast.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayoutAddBpay;

  @NonNull
  public final LinearLayout checkPolicyStep2;

  @NonNull
  public final LinearLayout parentLayoutBpay;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView showInfo;

  @NonNull
  public final CheckBox showInfoCheckBpay;

  @NonNull
  public final TextView title;

  public ActivityAddBpayFriendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull BackBtnLayoutBinding backBtnLayoutAddBpay,
      @NonNull LinearLayout checkPolicyStep2, @NonNull LinearLayout parentLayoutBpay,
      @NonNull TextView saveButton, @NonNull TextView showInfo, @NonNull CheckBox showInfoCheckBpay,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.backBtnLayoutAddBpay = backBtnLayoutAddBpay;
    this.checkPolicyStep2 = checkPolicyStep2;
    this.parentLayoutBpay = parentLayoutBpay;
    this.saveButton = saveButton;
    this.showInfo = showInfo;
    this.showInfoCheckBpay = showInfoCheckBpay;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBpayFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBpayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through the explicit addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_bpay_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBpayFriendBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Cast before the first id is assigned; a root of another type throws ClassCastException and
      // never reaches the named-id exception.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.back_btn_layout_add_bpay;
      View backBtnLayoutAddBpay = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutAddBpay == null) {
        break missingId;
      }
      // Wraps the found child so the field holds a BackBtnLayoutBinding instead of a plain View.
      BackBtnLayoutBinding binding_backBtnLayoutAddBpay = BackBtnLayoutBinding.bind(backBtnLayoutAddBpay);

      id = R.id.check_policy_step2;
      LinearLayout checkPolicyStep2 = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicyStep2 == null) {
        break missingId;
      }

      id = R.id.parent_layout_bpay;
      LinearLayout parentLayoutBpay = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutBpay == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.show_info;
      TextView showInfo = ViewBindings.findChildViewById(rootView, id);
      if (showInfo == null) {
        break missingId;
      }

      id = R.id.show_info_check_bpay;
      // The generic lookup casts to the declared type, so a view of another type at this id would
      // fail with ClassCastException rather than the missing-view exception.
      CheckBox showInfoCheckBpay = ViewBindings.findChildViewById(rootView, id);
      if (showInfoCheckBpay == null) {
        break missingId;
      }

      // R.id.title is the last check; a failure here means every other view was found, and the
      // message names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; argument order must match the constructor's
      // parameter order, since several parameters share a type.
      return new ActivityAddBpayFriendBinding((FrameLayout) rootView, container,
          binding_backBtnLayoutAddBpay, checkPolicyStep2, parentLayoutBpay, saveButton, showInfo,
          showInfoCheckBpay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
