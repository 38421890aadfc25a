/*
 * Binds the views of the activity_nimucard_step_1 layout to final fields: two nested bindings for
 * the back button and card includes, a LinearLayout, a save TextView and a title. The inflate
 * overloads inflate the layout, attach it if asked and then call bind. bind resolves the ids
 * beneath the root in a fixed order and builds the binding only if all of them are present. A
 * missing id ends in a NullPointerException naming it.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityNimucardStep1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final NimuLayoutCardBinding nimuLayoutCard;

  /**
   * Not looked up by id: bind fills it with the root view itself, so rootLayout and rootView are
   * the same object.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  /**
   * Takes the root twice, as rootView and rootLayout. The constructor does not check that they
   * match, but bind always passes the same view for both.
   */
  public ActivityNimucardStep1Binding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull NimuLayoutCardBinding nimuLayoutCard,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout parentLayout,
      @NonNull TextView saveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.nimuLayoutCard = nimuLayoutCard;
    this.rootLayout = rootLayout;
    this.parentLayout = parentLayout;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNimucardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, because attaching is always false here. The
   * addView below does the attaching and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityNimucardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nimucard_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is back_btn_layout_n_step1, nimu_layout_card_step1, parent_layout_1, save_button,
   * title. Only the first missing id in that order is reported.
   */
  @NonNull
  public static ActivityNimucardStep1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.back_btn_layout_n_step1;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.nimu_layout_card_step1;
      View nimuLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (nimuLayoutCard == null) {
        break missingId;
      }
      NimuLayoutCardBinding binding_nimuLayoutCard = NimuLayoutCardBinding.bind(nimuLayoutCard);

      // This cast runs before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException here, even if later ids are missing.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.parent_layout_1;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityNimucardStep1Binding((FrameLayout) rootView, binding_backBtnLayout,
          binding_nimuLayoutCard, rootLayout, parentLayout, saveButton, title);
    }
    // Reached only through a break. For example, if save_button is absent, the three earlier ids
    // are found and id stays at R.id.save_button, so the message ends with a name of the form
    // package:id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
