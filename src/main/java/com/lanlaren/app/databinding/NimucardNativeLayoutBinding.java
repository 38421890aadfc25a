/*
 * Finds the named child views of the nimucard_native_layout layout and keeps them as final fields,
 * one of them a nested AddToGooglepayButtonBinding instead of a raw view. inflate builds the
 * layout and hands its root to bind. bind looks up each id in a fixed order and then either calls
 * the constructor with every result or throws, naming the first id it could not find. The
 * constructor only stores references, so the non-null promise on the fields rests on bind; code
 * that calls the constructor directly must supply real views itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlaren.app.R;
import com.lanlaren.app.ui.RefreshClassicsHeader;
import com.rd.PageIndicatorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NimucardNativeLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind and returned by getRoot; the other views held here are found
   * among its descendants.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView activeButton;

  /**
   * A nested binding built from the view with id add_to_google_pay_button, not the View itself, so
   * that included view is reached only through this binding.
   */
  @NonNull
  public final AddToGooglepayButtonBinding addToGooglePayButton;

  @NonNull
  public final TextView addedToGooglePayButton;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final TextView cardInfoTitle;

  @NonNull
  public final LinearLayout cardNoSuccessLayout;

  /**
   * The ViewPager found under card_pager, stored as is; no adapter or listener is attached in this
   * class.
   */
  @NonNull
  public final ViewPager cardPager;

  @NonNull
  public final LinearLayout cardSuccessLayout;

  @NonNull
  public final TextView customButton;

  /**
   * Looked up under header_card and typed as the app's RefreshClassicsHeader, so the view under
   * that id must be that class or a subclass.
   */
  @NonNull
  public final RefreshClassicsHeader headerCard;

  @NonNull
  public final PageIndicatorView indicatorLayout;

  @NonNull
  public final ConstraintLayout itemCardTransfer;

  @NonNull
  public final ConstraintLayout itemFreeze;

  @NonNull
  public final ImageView itemFreezeImg;

  @NonNull
  public final ConstraintLayout itemMulCard;

  @NonNull
  public final ImageView itemMulCardImg;

  @NonNull
  public final ImageView itemPinImg;

  @NonNull
  public final ConstraintLayout itemPinReal;

  @NonNull
  public final ConstraintLayout itemSecurity;

  @NonNull
  public final ImageView itemSecurityImg;

  @NonNull
  public final ConstraintLayout itemSetting;

  @NonNull
  public final ImageView itemSettingImg;

  @NonNull
  public final ImageView itemTransferImg;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LottieAnimationView progressChild;

  @NonNull
  public final LinearLayout realcardInactiveLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutNimunative;

  @NonNull
  public final TextView titleInvestment;

  @NonNull
  public final ConstraintLayout titleLayout;

  public NimucardNativeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activeButton, @NonNull AddToGooglepayButtonBinding addToGooglePayButton,
      @NonNull TextView addedToGooglePayButton, @NonNull TextView applyButton,
      @NonNull TextView cardInfo, @NonNull TextView cardInfoTitle,
      @NonNull LinearLayout cardNoSuccessLayout, @NonNull ViewPager cardPager,
      @NonNull LinearLayout cardSuccessLayout, @NonNull TextView customButton,
      @NonNull RefreshClassicsHeader headerCard, @NonNull PageIndicatorView indicatorLayout,
      @NonNull ConstraintLayout itemCardTransfer, @NonNull ConstraintLayout itemFreeze,
      @NonNull ImageView itemFreezeImg, @NonNull ConstraintLayout itemMulCard,
      @NonNull ImageView itemMulCardImg, @NonNull ImageView itemPinImg,
      @NonNull ConstraintLayout itemPinReal, @NonNull ConstraintLayout itemSecurity,
      @NonNull ImageView itemSecurityImg, @NonNull ConstraintLayout itemSetting,
      @NonNull ImageView itemSettingImg, @NonNull ImageView itemTransferImg,
      @NonNull FrameLayout layoutEmpty, @NonNull ConstraintLayout parentLayout,
      @NonNull LottieAnimationView progressChild, @NonNull LinearLayout realcardInactiveLayout,
      @NonNull SmartRefreshLayout smartRefreshLayoutNimunative,
      @NonNull TextView titleInvestment, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.activeButton = activeButton;
    this.addToGooglePayButton = addToGooglePayButton;
    this.addedToGooglePayButton = addedToGooglePayButton;
    this.applyButton = applyButton;
    this.cardInfo = cardInfo;
    this.cardInfoTitle = cardInfoTitle;
    this.cardNoSuccessLayout = cardNoSuccessLayout;
    this.cardPager = cardPager;
    this.cardSuccessLayout = cardSuccessLayout;
    this.customButton = customButton;
    this.headerCard = headerCard;
    this.indicatorLayout = indicatorLayout;
    this.itemCardTransfer = itemCardTransfer;
    this.itemFreeze = itemFreeze;
    this.itemFreezeImg = itemFreezeImg;
    this.itemMulCard = itemMulCard;
    this.itemMulCardImg = itemMulCardImg;
    this.itemPinImg = itemPinImg;
    this.itemPinReal = itemPinReal;
    this.itemSecurity = itemSecurity;
    this.itemSecurityImg = itemSecurityImg;
    this.itemSetting = itemSetting;
    this.itemSettingImg = itemSettingImg;
    this.itemTransferImg = itemTransferImg;
    this.layoutEmpty = layoutEmpty;
    this.parentLayout = parentLayout;
    this.progressChild = progressChild;
    this.realcardInactiveLayout = realcardInactiveLayout;
    this.smartRefreshLayoutNimunative = smartRefreshLayoutNimunative;
    this.titleInvestment = titleInvestment;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same FrameLayout given to bind; it can never be replaced because rootView is
   * final.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static NimucardNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent, attaches it if asked, then binds the new root; with
   * attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static NimucardNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, while a
    // non-null parent still supplies the layout parameters; attaching is done separately below, so
    // bind always receives the FrameLayout root.
    View root = inflater.inflate(R.layout.nimucard_native_layout, parent, false);
    if (attachToParent) {
      // The default addView places the root last among parent's children and keeps the layout
      // parameters that inflate already set on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id among rootView's descendants in the order listed and stops at the first one
   * it cannot find, so with both card_pager and header_card absent the message names card_pager.
   * Each found view is cast to its field type on assignment, so a view of another class under one
   * of these ids throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static NimucardNativeLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the exception can name the missing view.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only a full pass through
    // all the lookups reaches the return.
    missingId: {
      id = R.id.active_button;
      TextView activeButton = ViewBindings.findChildViewById(rootView, id);
      if (activeButton == null) {
        break missingId;
      }

      // The included view is first fetched as a plain View so that its absence is reported by id
      // before the nested binding is made.
      id = R.id.add_to_google_pay_button;
      View addToGooglePayButton = ViewBindings.findChildViewById(rootView, id);
      if (addToGooglePayButton == null) {
        break missingId;
      }
      // The nested binding takes the place of the raw view; the local View is not kept in any
      // field.
      AddToGooglepayButtonBinding binding_addToGooglePayButton = AddToGooglepayButtonBinding.bind(addToGooglePayButton);

      id = R.id.added_to_google_pay_button;
      TextView addedToGooglePayButton = ViewBindings.findChildViewById(rootView, id);
      if (addedToGooglePayButton == null) {
        break missingId;
      }

      id = R.id.apply_button;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.card_info;
      TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_info_title;
      TextView cardInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTitle == null) {
        break missingId;
      }

      id = R.id.card_nosuccess_layout;
      LinearLayout cardNoSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNoSuccessLayout == null) {
        break missingId;
      }

      id = R.id.card_pager;
      ViewPager cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      id = R.id.card_success_layout;
      LinearLayout cardSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSuccessLayout == null) {
        break missingId;
      }

      id = R.id.custom_button;
      TextView customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.header_card;
      RefreshClassicsHeader headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      PageIndicatorView indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.item_card_transfer;
      ConstraintLayout itemCardTransfer = ViewBindings.findChildViewById(rootView, id);
      if (itemCardTransfer == null) {
        break missingId;
      }

      id = R.id.item_freeze;
      ConstraintLayout itemFreeze = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeze == null) {
        break missingId;
      }

      id = R.id.item_freeze_img;
      ImageView itemFreezeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFreezeImg == null) {
        break missingId;
      }

      id = R.id.item_mul_card;
      ConstraintLayout itemMulCard = ViewBindings.findChildViewById(rootView, id);
      if (itemMulCard == null) {
        break missingId;
      }

      id = R.id.item_mul_card_img;
      ImageView itemMulCardImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMulCardImg == null) {
        break missingId;
      }

      id = R.id.item_pin_img;
      ImageView itemPinImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPinImg == null) {
        break missingId;
      }

      id = R.id.item_pin_real;
      ConstraintLayout itemPinReal = ViewBindings.findChildViewById(rootView, id);
      if (itemPinReal == null) {
        break missingId;
      }

      id = R.id.item_security;
      ConstraintLayout itemSecurity = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurity == null) {
        break missingId;
      }

      id = R.id.item_security_img;
      ImageView itemSecurityImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityImg == null) {
        break missingId;
      }

      id = R.id.item_setting;
      ConstraintLayout itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_setting_img;
      ImageView itemSettingImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingImg == null) {
        break missingId;
      }

      id = R.id.item_transfer_img;
      ImageView itemTransferImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTransferImg == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // progress_child must hold a LottieAnimationView; it is only stored, and no animation is
      // started here.
      id = R.id.progress_child;
      LottieAnimationView progressChild = ViewBindings.findChildViewById(rootView, id);
      if (progressChild == null) {
        break missingId;
      }

      id = R.id.realcard_inactive_layout;
      LinearLayout realcardInactiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (realcardInactiveLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_nimunative;
      SmartRefreshLayout smartRefreshLayoutNimunative = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutNimunative == null) {
        break missingId;
      }

      id = R.id.title_investment;
      TextView titleInvestment = ViewBindings.findChildViewById(rootView, id);
      if (titleInvestment == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after every lookup succeeds, so a root of another
      // type passes all the id checks and then fails here with ClassCastException.
      return new NimucardNativeLayoutBinding((FrameLayout) rootView, activeButton,
          binding_addToGooglePayButton, addedToGooglePayButton, applyButton, cardInfo, cardInfoTitle,
          cardNoSuccessLayout, cardPager, cardSuccessLayout, customButton, headerCard,
          indicatorLayout, itemCardTransfer, itemFreeze, itemFreezeImg, itemMulCard,
          itemMulCardImg, itemPinImg, itemPinReal, itemSecurity, itemSecurityImg, itemSetting,
          itemSettingImg, itemTransferImg, layoutEmpty, parentLayout, progressChild,
          realcardInactiveLayout, smartRefreshLayoutNimunative, titleInvestment, titleLayout);
    }
    // id still holds the value from the lookup that failed, and getResourceName gives it in
    // package:type/entry form, so the message ends with something like id/card_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
