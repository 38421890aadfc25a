/*
 * Binds the open_account_tax_item layout. Its LinearLayout root holds a title, a text input in a
 * ConstraintLayout with a clear icon and a disabled overlay, a delete TextView, a tip TextView and
 * a ClearableInputView for tax entry. inflate creates the view tree and passes the root to bind.
 * bind finds eight children by id in a fixed order before calling the constructor. The first
 * absent child stops the lookups and becomes a NullPointerException that carries its resource
 * name.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.openaccount.ClearableInputView;

public final class OpenAccountTaxItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chinaTip;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView delete;

  @NonNull
  public final View disabledOverlay;

  @NonNull
  public final TextView input;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ClearableInputView taxInput;

  public OpenAccountTaxItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chinaTip,
      @NonNull ImageView clear, @NonNull TextView delete, @NonNull View disabledOverlay,
      @NonNull TextView input, @NonNull ConstraintLayout inputLayout, @NonNull TextView title,
      @NonNull ClearableInputView taxInput) {
    this.rootView = rootView;
    this.chinaTip = chinaTip;
    this.clear = clear;
    this.delete = delete;
    this.disabledOverlay = disabledOverlay;
    this.input = input;
    this.inputLayout = inputLayout;
    this.title = title;
    this.taxInput = taxInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenAccountTaxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAccountTaxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for its layout params. The addView below attaches the view
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.open_account_tax_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAccountTaxItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in the order china_tip, civ_clear, civ_delete, civ_disabled_overlay, civ_input,
    // civ_input_layout, civ_title, tax_input. id is overwritten before each one, so if civ_delete
    // and tax_input are both missing, the error names civ_delete, the first one reached.
    missingId: {
      id = R.id.china_tip;
      TextView chinaTip = ViewBindings.findChildViewById(rootView, id);
      if (chinaTip == null) {
        break missingId;
      }

      id = R.id.civ_clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.civ_delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.civ_disabled_overlay;
      View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      id = R.id.civ_input;
      TextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.civ_input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.civ_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tax_input;
      // The generic result is cast to ClearableInputView on assignment, so a tax_input view of
      // another type throws ClassCastException here instead of returning null.
      ClearableInputView taxInput = ViewBindings.findChildViewById(rootView, id);
      if (taxInput == null) {
        break missingId;
      }

      return new OpenAccountTaxItemBinding((LinearLayout) rootView, chinaTip, clear, delete,
          disabledOverlay, input, inputLayout, title, taxInput);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
