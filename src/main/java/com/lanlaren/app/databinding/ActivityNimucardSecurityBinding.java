/*
 * Binds the views of the activity_nimucard_security layout to typed final fields, so callers reach
 * each view without looking it up again. The inflate overloads inflate the layout, attach it if
 * asked and then call bind. bind resolves every required id beneath the root in a fixed order. Two
 * ids, the back button and the card include, are wrapped in nested bindings before the constructor
 * runs. If any id is absent, bind throws a NullPointerException naming the first one in that
 * order, and no binding is built.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

/**
 * Holds one final reference per required view, set once by the constructor. It includes four
 * ToggleButton fields and two nested bindings.
 */
public final class ActivityNimucardSecurityBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns. bind casts its argument to FrameLayout to fill this
   * field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout atmCard;

  /**
   * Typed as a plain View because it is only looked up and stored, so any widget class with the
   * atm_card_line id satisfies bind.
   */
  @NonNull
  public final View atmCardLine;

  @NonNull
  public final ToggleButton atmToggle;

  /**
   * Nested binding for the include found under back_btn_layout_security. The field name drops that
   * suffix.
   */
  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final ImageView itemAtmImg;

  @NonNull
  public final ConstraintLayout itemCloseCard;

  @NonNull
  public final ConstraintLayout itemLimits;

  @NonNull
  public final ImageView itemOnlineImg;

  @NonNull
  public final ImageView itemShortImg;

  @NonNull
  public final ImageView itemTapImg;

  /**
   * Nested binding for the include found under nimu_layout_card_security. It is built with
   * NimuLayoutCardBinding.bind once the include's root has been found.
   */
  @NonNull
  public final NimuLayoutCardBinding nimuLayoutCard;

  @NonNull
  public final ConstraintLayout offshoreCard;

  @NonNull
  public final ToggleButton offshoreToggle;

  @NonNull
  public final ToggleButton onlinePayToggle;

  @NonNull
  public final ImageView passwordArrow;

  @NonNull
  public final ConstraintLayout tapPayCard;

  @NonNull
  public final ToggleButton tapPayToggle;

  @NonNull
  public final TextView title;

  /**
   * Assigns each argument to its field as given and performs no null or tree checks of its own.
   * bind is the caller that guarantees all views are present.
   */
  public ActivityNimucardSecurityBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout atmCard, @NonNull View atmCardLine,
      @NonNull ToggleButton atmToggle, @NonNull BackBtnLayoutBinding backBtnLayout,
      @NonNull ImageView itemAtmImg, @NonNull ConstraintLayout itemCloseCard,
      @NonNull ConstraintLayout itemLimits, @NonNull ImageView itemOnlineImg,
      @NonNull ImageView itemShortImg, @NonNull ImageView itemTapImg,
      @NonNull NimuLayoutCardBinding nimuLayoutCard, @NonNull ConstraintLayout offshoreCard,
      @NonNull ToggleButton offshoreToggle, @NonNull ToggleButton onlinePayToggle,
      @NonNull ImageView passwordArrow, @NonNull ConstraintLayout tapPayCard,
      @NonNull ToggleButton tapPayToggle, @NonNull TextView title) {
    this.rootView = rootView;
    this.atmCard = atmCard;
    this.atmCardLine = atmCardLine;
    this.atmToggle = atmToggle;
    this.backBtnLayout = backBtnLayout;
    this.itemAtmImg = itemAtmImg;
    this.itemCloseCard = itemCloseCard;
    this.itemLimits = itemLimits;
    this.itemOnlineImg = itemOnlineImg;
    this.itemShortImg = itemShortImg;
    this.itemTapImg = itemTapImg;
    this.nimuLayoutCard = nimuLayoutCard;
    this.offshoreCard = offshoreCard;
    this.offshoreToggle = offshoreToggle;
    this.onlinePayToggle = onlinePayToggle;
    this.passwordArrow = passwordArrow;
    this.tapPayCard = tapPayCard;
    this.tapPayToggle = tapPayToggle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and has no layout params from a parent.
   */
  @NonNull
  public static ActivityNimucardSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNimucardSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is always false. The explicit
    // addView below is what attaches the root, and it throws a NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_nimucard_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view with ViewBindings.findChildViewById in constructor order and
   * leaves the labeled block at the first miss.
   */
  @NonNull
  public static ActivityNimucardSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.atm_card;
      ConstraintLayout atmCard = ViewBindings.findChildViewById(rootView, id);
      if (atmCard == null) {
        break missingId;
      }

      id = R.id.atm_card_line;
      // Declared as View, so this lookup succeeds for whatever view type carries the id.
      View atmCardLine = ViewBindings.findChildViewById(rootView, id);
      if (atmCardLine == null) {
        break missingId;
      }

      id = R.id.atm_toggle;
      ToggleButton atmToggle = ViewBindings.findChildViewById(rootView, id);
      if (atmToggle == null) {
        break missingId;
      }

      id = R.id.back_btn_layout_security;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      // Wraps the include only after the null check, so the nested bind always receives a found
      // view.
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.item_atm_img;
      ImageView itemAtmImg = ViewBindings.findChildViewById(rootView, id);
      if (itemAtmImg == null) {
        break missingId;
      }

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

      id = R.id.item_online_img;
      ImageView itemOnlineImg = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineImg == null) {
        break missingId;
      }

      id = R.id.item_short_img;
      ImageView itemShortImg = ViewBindings.findChildViewById(rootView, id);
      if (itemShortImg == null) {
        break missingId;
      }

      id = R.id.item_tap_img;
      ImageView itemTapImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTapImg == null) {
        break missingId;
      }

      id = R.id.nimu_layout_card_security;
      View nimuLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (nimuLayoutCard == null) {
        break missingId;
      }
      // Same pattern as the back button: the nested binding is made from the include's root view
      // once it is known to exist.
      NimuLayoutCardBinding binding_nimuLayoutCard = NimuLayoutCardBinding.bind(nimuLayoutCard);

      id = R.id.offshore_card;
      ConstraintLayout offshoreCard = ViewBindings.findChildViewById(rootView, id);
      if (offshoreCard == null) {
        break missingId;
      }

      id = R.id.offshore_toggle;
      ToggleButton offshoreToggle = ViewBindings.findChildViewById(rootView, id);
      if (offshoreToggle == null) {
        break missingId;
      }

      id = R.id.online_pay_toggle;
      ToggleButton onlinePayToggle = ViewBindings.findChildViewById(rootView, id);
      if (onlinePayToggle == null) {
        break missingId;
      }

      id = R.id.password_arrow;
      ImageView passwordArrow = ViewBindings.findChildViewById(rootView, id);
      if (passwordArrow == null) {
        break missingId;
      }

      id = R.id.tap_pay_card;
      ConstraintLayout tapPayCard = ViewBindings.findChildViewById(rootView, id);
      if (tapPayCard == null) {
        break missingId;
      }

      id = R.id.tap_pay_toggle;
      ToggleButton tapPayToggle = ViewBindings.findChildViewById(rootView, id);
      if (tapPayToggle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups succeed. It still throws
      // ClassCastException if the root is some other ViewGroup.
      return new ActivityNimucardSecurityBinding((FrameLayout) rootView, atmCard, atmCardLine,
          atmToggle, binding_backBtnLayout, itemAtmImg, itemCloseCard, itemLimits, itemOnlineImg,
          itemShortImg, itemTapImg, binding_nimuLayoutCard, offshoreCard, offshoreToggle,
          onlinePayToggle, passwordArrow, tapPayCard, tapPayToggle, title);
    }
    // Only a break lands here. For example, if item_limits is absent, six checks pass and id is
    // left at R.id.item_limits, so the message ends with a name of the form
    // package:id/item_limits.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException for an id with no resource entry;
    // otherwise the failure reaches the caller as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
