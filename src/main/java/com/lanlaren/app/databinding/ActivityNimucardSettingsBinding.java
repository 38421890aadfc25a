/*
 * Binds the five required views of the activity_nimucard_settings layout to final fields. Two of
 * them, the back button and card includes, are stored as nested bindings. The inflate overloads
 * inflate the layout, attach it if asked and then call bind. bind looks up each id beneath the
 * root, builds the binding only if all five are found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

/**
 * Each field is final and set once by the constructor. itemCloseCard and itemLimits use the same
 * ids as in the security layout's binding.
 */
public final class ActivityNimucardSettingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final ConstraintLayout itemCloseCard;

  @NonNull
  public final ConstraintLayout itemLimits;

  @NonNull
  public final NimuLayoutCardBinding nimuLayoutCard;

  @NonNull
  public final TextView title;

  /**
   * Stores the arguments unchecked, so bind is the way to get a binding whose views are known to
   * be present.
   */
  public ActivityNimucardSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull ConstraintLayout itemCloseCard,
      @NonNull ConstraintLayout itemLimits, @NonNull NimuLayoutCardBinding nimuLayoutCard,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.itemCloseCard = itemCloseCard;
    this.itemLimits = itemLimits;
    this.nimuLayoutCard = nimuLayoutCard;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNimucardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params, since attaching is always false here. Attaching
   * happens by hand, so attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityNimucardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nimucard_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order back_btn_layout_n_settings, item_close_card, item_limits,
   * nimu_layout_card_settings, title, so an earlier absence hides any later one.
   */
  @NonNull
  public static ActivityNimucardSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.back_btn_layout_n_settings;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.item_close_card;
      ConstraintLayout itemCloseCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCloseCard == null) {
        break missingId;
      }

      id = R.id.item_limits;
      ConstraintLayout itemLimits = ViewBindings.findChildViewById(rootView, id);
      if (itemLimits == null) {
        break missingId;
      }

      id = R.id.nimu_layout_card_settings;
      View nimuLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (nimuLayoutCard == null) {
        break missingId;
      }
      // The card include becomes a NimuLayoutCardBinding only after its root view has been found.
      NimuLayoutCardBinding binding_nimuLayoutCard = NimuLayoutCardBinding.bind(nimuLayoutCard);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityNimucardSettingsBinding((FrameLayout) rootView, binding_backBtnLayout,
          itemCloseCard, itemLimits, binding_nimuLayoutCard, title);
    }
    // Only a break leads here. For example, if only title is missing, all four earlier checks pass
    // and id stays at R.id.title, so the message ends with a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
