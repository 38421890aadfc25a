/*
 * Wraps the add-money screen's view tree in a holder with one final field per required view, so
 * callers reach each widget without their own lookups. Both inflate overloads load
 * R.layout.activity_add_money and pass the root to bind. bind resolves seventeen child ids in a
 * fixed order, wraps the back-button subtree in BackLayoutBindBinding, and builds the holder only
 * when every lookup succeeds. rootView and rootFrame end up as the same FrameLayout instance. The
 * first absent id ends binding with a NullPointerException that names it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.AdjustEditText;
import com.google.android.gms.wallet.button.PayButton;

public final class ActivityAddMoneyBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it is the same object as rootFrame, because bind uses
   * the one root view for both.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding for the subtree found under id back_btn_layout_aa, not a raw view; reach its
   * widgets through that binding's own fields.
   */
  @NonNull
  public final BackLayoutBindBinding backLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatTextView centerMoneyBottom;

  @NonNull
  public final ImageView fromAccountArrowImg;

  @NonNull
  public final AppCompatTextView fromAccountCurrency;

  @NonNull
  public final AppCompatTextView fromAccountCurrencyError;

  /**
   * Typed as the app's AdjustEditText; the lookup's generic result is cast on assignment, so the
   * element under from_account_edit must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final AdjustEditText fromAccountEdit;

  @NonNull
  public final AppCompatTextView fromAccountEditSymbol;

  @NonNull
  public final ConstraintLayout fromEditLayout;

  @NonNull
  public final View fromLeftSelected;

  @NonNull
  public final LinearLayout fromLeftTopLayout;

  /**
   * A PayButton from the Google Pay wallet library; like every field here it is non-null once bind
   * has returned.
   */
  @NonNull
  public final PayButton googlePayButton;

  @NonNull
  public final LinearLayout itemParentLayout;

  @NonNull
  public final AppCompatTextView leftMoneyBottom;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it aliases rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatTextView rightMoneyBottom;

  @NonNull
  public final TextView titlePay;

  @NonNull
  public final AppCompatTextView yinlianBtn;

  /**
   * Stores each reference as given with no checks; only bind verifies that every view exists, so a
   * direct caller must supply non-null views itself.
   */
  public ActivityAddMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull BackLayoutBindBinding backLayout, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatTextView centerMoneyBottom, @NonNull ImageView fromAccountArrowImg,
      @NonNull AppCompatTextView fromAccountCurrency,
      @NonNull AppCompatTextView fromAccountCurrencyError, @NonNull AdjustEditText fromAccountEdit,
      @NonNull AppCompatTextView fromAccountEditSymbol, @NonNull ConstraintLayout fromEditLayout,
      @NonNull View fromLeftSelected, @NonNull LinearLayout fromLeftTopLayout,
      @NonNull PayButton googlePayButton, @NonNull LinearLayout itemParentLayout,
      @NonNull AppCompatTextView leftMoneyBottom, @NonNull FrameLayout rootFrame,
      @NonNull AppCompatTextView rightMoneyBottom, @NonNull TextView titlePay,
      @NonNull AppCompatTextView yinlianBtn) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.bottomLayout = bottomLayout;
    this.centerMoneyBottom = centerMoneyBottom;
    this.fromAccountArrowImg = fromAccountArrowImg;
    this.fromAccountCurrency = fromAccountCurrency;
    this.fromAccountCurrencyError = fromAccountCurrencyError;
    this.fromAccountEdit = fromAccountEdit;
    this.fromAccountEditSymbol = fromAccountEditSymbol;
    this.fromEditLayout = fromEditLayout;
    this.fromLeftSelected = fromLeftSelected;
    this.fromLeftTopLayout = fromLeftTopLayout;
    this.googlePayButton = googlePayButton;
    this.itemParentLayout = itemParentLayout;
    this.leftMoneyBottom = leftMoneyBottom;
    this.rootFrame = rootFrame;
    this.rightMoneyBottom = rightMoneyBottom;
    this.titlePay = titlePay;
    this.yinlianBtn = yinlianBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the root element are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout params are built for it, always with
   * attachToRoot false. Attaching is done here with addView, so bind receives the layout root
   * rather than parent. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree and checks the ids in the order written; that order decides
   * which id is named when several are missing. Each lookup goes through
   * ViewBindings.findChildViewById on rootView's children.
   */
  @NonNull
  public static ActivityAddMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.back_btn_layout_aa;
      View backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so any exception from BackLayoutBindBinding.bind
      // propagates before the remaining ids are checked.
      BackLayoutBindBinding binding_backLayout = BackLayoutBindBinding.bind(backLayout);

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_money_bottom;
      AppCompatTextView centerMoneyBottom = ViewBindings.findChildViewById(rootView, id);
      if (centerMoneyBottom == null) {
        break missingId;
      }

      id = R.id.from_account_arrow_img;
      ImageView fromAccountArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountArrowImg == null) {
        break missingId;
      }

      id = R.id.from_account_currency;
      AppCompatTextView fromAccountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountCurrency == null) {
        break missingId;
      }

      id = R.id.from_account_currency_error;
      AppCompatTextView fromAccountCurrencyError = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountCurrencyError == null) {
        break missingId;
      }

      id = R.id.from_account_edit;
      AdjustEditText fromAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountEdit == null) {
        break missingId;
      }

      id = R.id.from_account_edit_symbol;
      AppCompatTextView fromAccountEditSymbol = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountEditSymbol == null) {
        break missingId;
      }

      id = R.id.from_edit_layout;
      ConstraintLayout fromEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromEditLayout == null) {
        break missingId;
      }

      id = R.id.from_left_selected;
      View fromLeftSelected = ViewBindings.findChildViewById(rootView, id);
      if (fromLeftSelected == null) {
        break missingId;
      }

      id = R.id.from_left_top_layout;
      LinearLayout fromLeftTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLeftTopLayout == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      PayButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.item_parent_layout;
      LinearLayout itemParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemParentLayout == null) {
        break missingId;
      }

      id = R.id.left_money_bottom;
      AppCompatTextView leftMoneyBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftMoneyBottom == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a FrameLayout throws ClassCastException
      // here, but only after the fourteen lookups above have succeeded.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.right_money_bottom;
      AppCompatTextView rightMoneyBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightMoneyBottom == null) {
        break missingId;
      }

      id = R.id.title_pay;
      TextView titlePay = ViewBindings.findChildViewById(rootView, id);
      if (titlePay == null) {
        break missingId;
      }

      id = R.id.yinlian_btn;
      AppCompatTextView yinlianBtn = ViewBindings.findChildViewById(rootView, id);
      if (yinlianBtn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again for the rootView
      // argument, so both root fields hold the same object.
      return new ActivityAddMoneyBinding((FrameLayout) rootView, binding_backLayout, bottomLayout,
          centerMoneyBottom, fromAccountArrowImg, fromAccountCurrency, fromAccountCurrencyError,
          fromAccountEdit, fromAccountEditSymbol, fromEditLayout, fromLeftSelected,
          fromLeftTopLayout, googlePayButton, itemParentLayout, leftMoneyBottom, rootFrame,
          rightMoneyBottom, titlePay, yinlianBtn);
    }
    // getResourceName gives the full name for the message, e.g. "com.lanlaren.app:id/title_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field; the message is the
    // fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
