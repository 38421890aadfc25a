/*
 * Binds the activity_nimu_set_pin layout into typed final fields: a LinearLayout root with an
 * included back-button layout, an info text, a SplitEditTextView and a title. inflate creates the
 * root detached, adds it to the parent only on request and passes it to bind. bind finds the four
 * children in order and throws, naming the first missing id.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.al.open.SplitEditTextView;
import com.lanlaren.app.R;

public final class ActivityNimuSetPinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding over the view with id back_btn_layout_pin, built by BackBtnLayoutBinding.bind;
   * the included layout's children are reached through it.
   */
  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final TextView info;

  /**
   * Found under R.id.splitEdit2, a name that differs from the field; renaming that id in the
   * layout means changing the lookup in bind.
   */
  @NonNull
  public final SplitEditTextView splitEdit;

  @NonNull
  public final TextView titleP;

  public ActivityNimuSetPinBinding(@NonNull LinearLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull TextView info,
      @NonNull SplitEditTextView splitEdit, @NonNull TextView titleP) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.info = info;
    this.splitEdit = splitEdit;
    this.titleP = titleP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNimuSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNimuSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nimu_set_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNimuSetPinBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // id is updated before every lookup so a break leaves it on the missing view. If info were
      // absent, the back layout would already be bound, and the message would name R.id.info.
      id = R.id.back_btn_layout_pin;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.splitEdit2;
      SplitEditTextView splitEdit = ViewBindings.findChildViewById(rootView, id);
      if (splitEdit == null) {
        break missingId;
      }

      id = R.id.title_p;
      TextView titleP = ViewBindings.findChildViewById(rootView, id);
      if (titleP == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; a layout with another
      // root type would throw ClassCastException here.
      return new ActivityNimuSetPinBinding((LinearLayout) rootView, binding_backBtnLayout, info,
          splitEdit, titleP);
    }
    // Only reached through a break; the message carries the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
