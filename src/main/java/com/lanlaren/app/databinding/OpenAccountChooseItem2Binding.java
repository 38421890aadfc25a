/*
 * Holds typed references to the open_account_choose_item2 layout: a LinearLayout root with a
 * title, a text input inside a ConstraintLayout, a clear icon and a disabled overlay. Both inflate
 * overloads build the layout and hand the root to bind, and bind can also wrap a view that is
 * already inflated. bind looks up each child by id and fills the final fields once, through the
 * constructor.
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

public final class OpenAccountChooseItem2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final View disabledOverlay;

  @NonNull
  public final TextView input;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView title;

  public OpenAccountChooseItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull View disabledOverlay, @NonNull TextView input, @NonNull ConstraintLayout inputLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clear = clear;
    this.disabledOverlay = disabledOverlay;
    this.input = input;
    this.inputLayout = inputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenAccountChooseItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAccountChooseItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater takes layout params from the
    // parent without adding the view to it.
    View root = inflater.inflate(R.layout.open_account_choose_item2, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAccountChooseItem2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id naming the
    // view that was not found. For example, if civ_clear is present and civ_disabled_overlay is
    // absent, the message names civ_disabled_overlay.
    missingId: {
      id = R.id.civ_clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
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

      // This cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new OpenAccountChooseItem2Binding((LinearLayout) rootView, clear, disabledOverlay,
          input, inputLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
