/*
 * Binds the activity_nimucard_freeze layout into typed final fields: an included back-button
 * layout, a ToggleButton, a ConstraintLayout item, an included card layout and a title. inflate
 * creates the root detached, adds it to the parent only when attachToParent is true and passes it
 * to bind. bind resolves five children in order, wraps the two includes in nested bindings and
 * throws, naming the first id it cannot find.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityNimucardFreezeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  /**
   * Same FrameLayout as rootView; bind takes it from the cast root.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ToggleButton freezeToggle;

  @NonNull
  public final ConstraintLayout itemCloseCard;

  /**
   * Nested binding over the view with id nimu_layout_card_freeze; the card layout's children are
   * reached through it.
   */
  @NonNull
  public final NimuLayoutCardBinding nimuLayoutCard;

  @NonNull
  public final TextView title;

  public ActivityNimucardFreezeBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull FrameLayout contentLayout,
      @NonNull ToggleButton freezeToggle, @NonNull ConstraintLayout itemCloseCard,
      @NonNull NimuLayoutCardBinding nimuLayoutCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.contentLayout = contentLayout;
    this.freezeToggle = freezeToggle;
    this.itemCloseCard = itemCloseCard;
    this.nimuLayoutCard = nimuLayoutCard;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNimucardFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNimucardFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used only for layout params; the view is added to the
    // parent only when attachToParent is true, and bind receives the root either way.
    View root = inflater.inflate(R.layout.activity_nimucard_freeze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNimucardFreezeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each lookup records its id first, so a break leaves id on the missing view. For example, a
    // layout without item_close_card reports that id, and the card include and title are never
    // searched.
    missingId: {
      id = R.id.back_btn_layout_freeze;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      // Cast before the remaining lookups, so a non-FrameLayout root throws ClassCastException
      // here, ahead of any missing-view check below.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.freeze_toggle;
      ToggleButton freezeToggle = ViewBindings.findChildViewById(rootView, id);
      if (freezeToggle == null) {
        break missingId;
      }

      id = R.id.item_close_card;
      ConstraintLayout itemCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCloseCard == null) {
        break missingId;
      }

      id = R.id.nimu_layout_card_freeze;
      View nimuLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (nimuLayoutCard == null) {
        break missingId;
      }
      // Wrapped only after the include view is known to exist, so this call never receives null
      // from this method.
      NimuLayoutCardBinding binding_nimuLayoutCard = NimuLayoutCardBinding.bind(nimuLayoutCard);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityNimucardFreezeBinding((FrameLayout) rootView, binding_backBtnLayout,
          contentLayout, freezeToggle, itemCloseCard, binding_nimuLayoutCard, title);
    }
    // Only reached through a break; the message carries the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
