/*
 * Gives typed access to the views of the activity_exchange layout, whose root must be a
 * FrameLayout. The inflate methods build the view tree and pass its root to bind. bind looks up
 * each required child id in a fixed order and stops at the first one it cannot find, then throws
 * an exception naming that id. When every view is present, bind passes all of the views to the
 * constructor, which only stores them in final fields. A binding therefore exists only when every
 * view it references was found.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.CommitLoadingView;
import com.lanlaren.app.widget.ExchangeEditText;
import com.lanlaren.app.widget.RectProgressView;

import me.grantland.widget.AutofitTextView;

/**
 * Every field is final and is assigned once in the constructor, so a binding always points at the
 * same views. If the layout is inflated again, a new binding is needed.
 */
public final class ActivityExchangeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns. When bind builds the binding, this is the
   * same object as rootFrame.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Binding for a nested layout, not a plain view. bind creates it from the view found under
   * back_btn_layout_aa, and that binding exposes the nested layout's own children.
   */
  @NonNull
  public final BackLayoutBindBinding backBtnLayoutAa;

  @NonNull
  public final TextView errorFrom;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final LinearLayout errorTipL;

  @NonNull
  public final TextView errorTo;

  @NonNull
  public final CommitLoadingView exchangeBtn;

  @NonNull
  public final FrameLayout exchangeLoading;

  @NonNull
  public final ImageView exchangeLoadingImageview;

  @NonNull
  public final ProgressBar exchangeLoadingProgress;

  @NonNull
  public final ImageView exchangeUpDown;

  /**
   * The from… fields, from fromAccountArrowImg through fromLeftTopLayout, match the to… fields one
   * for one, with the same view types in the same order. A change to one group usually needs the
   * same change to the other, in the fields, the constructor and bind.
   */
  @NonNull
  public final ImageView fromAccountArrowImg;

  @NonNull
  public final AutofitTextView fromAccountBalance;

  @NonNull
  public final TextView fromAccountCurrency;

  @NonNull
  public final ImageView fromAccountCurrencyImg;

  @NonNull
  public final ExchangeEditText fromAccountEdit;

  @NonNull
  public final TextView fromAccountEditSymbol;

  @NonNull
  public final TextView fromAccountInfo;

  @NonNull
  public final ConstraintLayout fromAccountLayout;

  @NonNull
  public final ConstraintLayout fromEditLayout;

  @NonNull
  public final View fromLeftSelected;

  @NonNull
  public final LinearLayout fromLeftTopLayout;

  @NonNull
  public final LinearLayout layoutShowing;

  /**
   * Not looked up by id. bind sets it by casting the root itself, so it is the same reference as
   * rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView rateInfo1;

  @NonNull
  public final TextView rateInfo2;

  @NonNull
  public final ConstraintLayout rateLayout1;

  @NonNull
  public final ConstraintLayout rateLayout2;

  @NonNull
  public final RectProgressView rateLayoutAnim;

  @NonNull
  public final FrameLayout rateLoadingLayout;

  @NonNull
  public final TextView rateTime;

  @NonNull
  public final TextView rateTip;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final TextView rateTitle2;

  @NonNull
  public final ImageView toAccountArrowImg;

  @NonNull
  public final AutofitTextView toAccountBalance;

  @NonNull
  public final TextView toAccountCurrency;

  @NonNull
  public final ImageView toAccountCurrencyImg;

  @NonNull
  public final ExchangeEditText toAccountEdit;

  @NonNull
  public final TextView toAccountEditSymbol;

  @NonNull
  public final TextView toAccountInfo;

  @NonNull
  public final ConstraintLayout toAccountLayout;

  @NonNull
  public final ConstraintLayout toEditLayout;

  @NonNull
  public final View toLeftSelected;

  @NonNull
  public final LinearLayout toLeftTopLayout;

  public ActivityExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull BackLayoutBindBinding backBtnLayoutAa, @NonNull TextView errorFrom,
      @NonNull ImageView errorImg, @NonNull TextView errorTip, @NonNull LinearLayout errorTipL,
      @NonNull TextView errorTo, @NonNull CommitLoadingView exchangeBtn,
      @NonNull FrameLayout exchangeLoading, @NonNull ImageView exchangeLoadingImageview,
      @NonNull ProgressBar exchangeLoadingProgress, @NonNull ImageView exchangeUpDown,
      @NonNull ImageView fromAccountArrowImg, @NonNull AutofitTextView fromAccountBalance,
      @NonNull TextView fromAccountCurrency, @NonNull ImageView fromAccountCurrencyImg,
      @NonNull ExchangeEditText fromAccountEdit, @NonNull TextView fromAccountEditSymbol,
      @NonNull TextView fromAccountInfo, @NonNull ConstraintLayout fromAccountLayout,
      @NonNull ConstraintLayout fromEditLayout, @NonNull View fromLeftSelected,
      @NonNull LinearLayout fromLeftTopLayout, @NonNull LinearLayout layoutShowing,
      @NonNull FrameLayout rootFrame, @NonNull TextView rateInfo1, @NonNull TextView rateInfo2,
      @NonNull ConstraintLayout rateLayout1, @NonNull ConstraintLayout rateLayout2,
      @NonNull RectProgressView rateLayoutAnim, @NonNull FrameLayout rateLoadingLayout,
      @NonNull TextView rateTime, @NonNull TextView rateTip, @NonNull TextView rateTitle,
      @NonNull TextView rateTitle2, @NonNull ImageView toAccountArrowImg,
      @NonNull AutofitTextView toAccountBalance, @NonNull TextView toAccountCurrency,
      @NonNull ImageView toAccountCurrencyImg, @NonNull ExchangeEditText toAccountEdit,
      @NonNull TextView toAccountEditSymbol, @NonNull TextView toAccountInfo,
      @NonNull ConstraintLayout toAccountLayout, @NonNull ConstraintLayout toEditLayout,
      @NonNull View toLeftSelected, @NonNull LinearLayout toLeftTopLayout) {
    this.rootView = rootView;
    this.backBtnLayoutAa = backBtnLayoutAa;
    this.errorFrom = errorFrom;
    this.errorImg = errorImg;
    this.errorTip = errorTip;
    this.errorTipL = errorTipL;
    this.errorTo = errorTo;
    this.exchangeBtn = exchangeBtn;
    this.exchangeLoading = exchangeLoading;
    this.exchangeLoadingImageview = exchangeLoadingImageview;
    this.exchangeLoadingProgress = exchangeLoadingProgress;
    this.exchangeUpDown = exchangeUpDown;
    this.fromAccountArrowImg = fromAccountArrowImg;
    this.fromAccountBalance = fromAccountBalance;
    this.fromAccountCurrency = fromAccountCurrency;
    this.fromAccountCurrencyImg = fromAccountCurrencyImg;
    this.fromAccountEdit = fromAccountEdit;
    this.fromAccountEditSymbol = fromAccountEditSymbol;
    this.fromAccountInfo = fromAccountInfo;
    this.fromAccountLayout = fromAccountLayout;
    this.fromEditLayout = fromEditLayout;
    this.fromLeftSelected = fromLeftSelected;
    this.fromLeftTopLayout = fromLeftTopLayout;
    this.layoutShowing = layoutShowing;
    this.rootFrame = rootFrame;
    this.rateInfo1 = rateInfo1;
    this.rateInfo2 = rateInfo2;
    this.rateLayout1 = rateLayout1;
    this.rateLayout2 = rateLayout2;
    this.rateLayoutAnim = rateLayoutAnim;
    this.rateLoadingLayout = rateLoadingLayout;
    this.rateTime = rateTime;
    this.rateTip = rateTip;
    this.rateTitle = rateTitle;
    this.rateTitle2 = rateTitle2;
    this.toAccountArrowImg = toAccountArrowImg;
    this.toAccountBalance = toAccountBalance;
    this.toAccountCurrency = toAccountCurrency;
    this.toAccountCurrencyImg = toAccountCurrencyImg;
    this.toAccountEdit = toAccountEdit;
    this.toAccountEditSymbol = toAccountEditSymbol;
    this.toAccountInfo = toAccountInfo;
    this.toAccountLayout = toAccountLayout;
    this.toEditLayout = toEditLayout;
    this.toLeftSelected = toLeftSelected;
    this.toLeftTopLayout = toLeftTopLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit that parent type, while
    // false keeps the inflater from attaching the view. Attaching, if asked for, happens
    // separately just below.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. If a view is missing and bind throws, a root that
    // was attached stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as a single exit for failures. The only normal way out is the return at
    // its end, and every break goes to the exception code after the block.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id of the lookup that
      // failed. Each new lookup must follow the same pattern: set id first, then look up and
      // check.
      id = R.id.back_btn_layout_aa;
      View backBtnLayoutAa = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutAa == null) {
        break missingId;
      }
      // Binds the nested layout straight away, before the remaining lookups. If that nested bind
      // throws for one of its own children, the views after this point are never checked.
      BackLayoutBindBinding bindingBackBtnLayoutAa = BackLayoutBindBinding.bind(backBtnLayoutAa);

      id = R.id.error_from;
      TextView errorFrom = ViewBindings.findChildViewById(rootView, id);
      if (errorFrom == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.error_tip_l;
      LinearLayout errorTipL = ViewBindings.findChildViewById(rootView, id);
      if (errorTipL == null) {
        break missingId;
      }

      id = R.id.error_to;
      TextView errorTo = ViewBindings.findChildViewById(rootView, id);
      if (errorTo == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      CommitLoadingView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.exchange_loading;
      FrameLayout exchangeLoading = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLoading == null) {
        break missingId;
      }

      id = R.id.exchange_loading_imageview;
      ImageView exchangeLoadingImageview = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLoadingImageview == null) {
        break missingId;
      }

      id = R.id.exchange_loading_progress;
      ProgressBar exchangeLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLoadingProgress == null) {
        break missingId;
      }

      id = R.id.exchange_up_down;
      ImageView exchangeUpDown = ViewBindings.findChildViewById(rootView, id);
      if (exchangeUpDown == null) {
        break missingId;
      }

      id = R.id.from_account_arrow_img;
      ImageView fromAccountArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountArrowImg == null) {
        break missingId;
      }

      id = R.id.from_account_balance;
      AutofitTextView fromAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountBalance == null) {
        break missingId;
      }

      id = R.id.from_account_currency;
      TextView fromAccountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountCurrency == null) {
        break missingId;
      }

      id = R.id.from_account_currency_img;
      ImageView fromAccountCurrencyImg = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountCurrencyImg == null) {
        break missingId;
      }

      id = R.id.from_account_edit;
      ExchangeEditText fromAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountEdit == null) {
        break missingId;
      }

      id = R.id.from_account_edit_symbol;
      TextView fromAccountEditSymbol = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountEditSymbol == null) {
        break missingId;
      }

      id = R.id.from_account_info;
      TextView fromAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountInfo == null) {
        break missingId;
      }

      id = R.id.from_account_layout;
      ConstraintLayout fromAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountLayout == null) {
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

      id = R.id.layout_showing;
      LinearLayout layoutShowing = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowing == null) {
        break missingId;
      }

      // The root is cast with no lookup and no null check. A layout whose root is not a
      // FrameLayout fails here with a ClassCastException, before rate_info1 is checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // Lookups go on in the same order as the constructor's parameters. Only the first missing id
      // is ever reported, so one absent view can hide others that are also absent.
      id = R.id.rate_info1;
      TextView rateInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (rateInfo1 == null) {
        break missingId;
      }

      id = R.id.rate_info2;
      TextView rateInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (rateInfo2 == null) {
        break missingId;
      }

      id = R.id.rate_layout_1;
      ConstraintLayout rateLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout1 == null) {
        break missingId;
      }

      id = R.id.rate_layout_2;
      ConstraintLayout rateLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout2 == null) {
        break missingId;
      }

      id = R.id.rate_layout_anim;
      RectProgressView rateLayoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (rateLayoutAnim == null) {
        break missingId;
      }

      id = R.id.rate_loading_layout;
      FrameLayout rateLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLoadingLayout == null) {
        break missingId;
      }

      id = R.id.rate_time;
      TextView rateTime = ViewBindings.findChildViewById(rootView, id);
      if (rateTime == null) {
        break missingId;
      }

      id = R.id.rate_tip;
      TextView rateTip = ViewBindings.findChildViewById(rootView, id);
      if (rateTip == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rate_title2;
      TextView rateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle2 == null) {
        break missingId;
      }

      id = R.id.to_account_arrow_img;
      ImageView toAccountArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (toAccountArrowImg == null) {
        break missingId;
      }

      id = R.id.to_account_balance;
      AutofitTextView toAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (toAccountBalance == null) {
        break missingId;
      }

      id = R.id.to_account_currency;
      TextView toAccountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (toAccountCurrency == null) {
        break missingId;
      }

      id = R.id.to_account_currency_img;
      ImageView toAccountCurrencyImg = ViewBindings.findChildViewById(rootView, id);
      if (toAccountCurrencyImg == null) {
        break missingId;
      }

      id = R.id.to_account_edit;
      ExchangeEditText toAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (toAccountEdit == null) {
        break missingId;
      }

      id = R.id.to_account_edit_symbol;
      TextView toAccountEditSymbol = ViewBindings.findChildViewById(rootView, id);
      if (toAccountEditSymbol == null) {
        break missingId;
      }

      id = R.id.to_account_info;
      TextView toAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (toAccountInfo == null) {
        break missingId;
      }

      id = R.id.to_account_layout;
      ConstraintLayout toAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (toAccountLayout == null) {
        break missingId;
      }

      id = R.id.to_edit_layout;
      ConstraintLayout toEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (toEditLayout == null) {
        break missingId;
      }

      id = R.id.to_left_selected;
      View toLeftSelected = ViewBindings.findChildViewById(rootView, id);
      if (toLeftSelected == null) {
        break missingId;
      }

      id = R.id.to_left_top_layout;
      LinearLayout toLeftTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLeftTopLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so every argument is non-null. rootView is
      // cast again to FrameLayout, and that cast always succeeds here because the same cast
      // already passed at rootFrame.
      return new ActivityExchangeBinding((FrameLayout) rootView, bindingBackBtnLayoutAa, errorFrom,
          errorImg, errorTip, errorTipL, errorTo, exchangeBtn, exchangeLoading,
          exchangeLoadingImageview, exchangeLoadingProgress, exchangeUpDown, fromAccountArrowImg,
          fromAccountBalance, fromAccountCurrency, fromAccountCurrencyImg, fromAccountEdit,
          fromAccountEditSymbol, fromAccountInfo, fromAccountLayout, fromEditLayout,
          fromLeftSelected, fromLeftTopLayout, layoutShowing, rootFrame, rateInfo1, rateInfo2,
          rateLayout1, rateLayout2, rateLayoutAnim, rateLoadingLayout, rateTime, rateTip, rateTitle,
          rateTitle2, toAccountArrowImg, toAccountBalance, toAccountCurrency, toAccountCurrencyImg,
          toAccountEdit, toAccountEditSymbol, toAccountInfo, toAccountLayout, toEditLayout,
          toLeftSelected, toLeftTopLayout);
    }
    // Changes the id that caused the break into its full resource name. For example, if every view
    // up to error_tip exists but error_tip does not, the loop breaks with id set to
    // R.id.error_tip. The name then has the form package:id/error_tip, and it is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view is reported as a NullPointerException that carries the resource name,
    // not as a null returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
