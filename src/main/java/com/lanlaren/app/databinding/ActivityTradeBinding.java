/*
 * Binds the thirty-two child views of the activity_trade layout, plus its FrameLayout root, to
 * final typed fields. Callers get an instance either from inflate, which inflates the layout and
 * hands the new root to bind, or by calling bind on a tree they already hold. bind resolves the
 * ids one after another in a fixed order and gives up at the first absent view, throwing with that
 * id's resource name. The constructor is reached only when every lookup has found a view. After
 * that the binding holds fixed references into that single tree and does no further lookups.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.ScrollViewSuperExtend;

public final class ActivityTradeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the supplied root to that class; getRoot hands back
   * this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView backButton;

  /**
   * The field name keeps the digits of its id, order_expires_30, as they stand.
   */
  @NonNull
  public final TextView orderExpires30;

  @NonNull
  public final TextView orderExpiresDay;

  @NonNull
  public final TextView orderExpiresHint;

  @NonNull
  public final TextView orderExpiresTitle;

  @NonNull
  public final TextView orderPurchaseAmount;

  @NonNull
  public final TextView orderPurchaseBy;

  @NonNull
  public final TextView orderPurchaseHint;

  @NonNull
  public final TextView orderPurchaseShare;

  @NonNull
  public final TextView orderTypeHint;

  @NonNull
  public final TextView orderTypeLimit;

  @NonNull
  public final TextView orderTypeMarket;

  @NonNull
  public final TextView orderTypeTitle;

  /**
   * One of only two EditText fields here, the other being purchaseEdit; both are looked up with
   * the EditText type, so a plain TextView under price_edit or purchase_edit would fail with
   * ClassCastException.
   */
  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final TextView priceEditA;

  @NonNull
  public final LinearLayout priceEditLayout;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final EditText purchaseEdit;

  @NonNull
  public final TextView purchaseEditA;

  @NonNull
  public final LinearLayout purchaseEditLayout;

  @NonNull
  public final TextView reviewBuy;

  @NonNull
  public final TextView reviewBuyError;

  /**
   * Declared as ScrollViewSuperExtend, the app's own widget, so bind requires that exact class or
   * a subclass under the id scrollViewSuperExtend.
   */
  @NonNull
  public final ScrollViewSuperExtend scrollView;

  @NonNull
  public final TextView sharesFees;

  @NonNull
  public final TextView sharesFeesTitle;

  @NonNull
  public final TextView stockAsk;

  @NonNull
  public final TextView stockBid;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockName2;

  /**
   * Filled from the id stock_name_con; the field name and the id differ.
   */
  @NonNull
  public final LinearLayout stockNameContainer;

  @NonNull
  public final TextView stockPrice;

  /**
   * Stores the thirty-three arguments exactly as given, with no checks. Each parameter has its own
   * type, but twenty-four of them are TextView, so swapping two of those would still compile; keep
   * this order matched to the call in bind.
   */
  public ActivityTradeBinding(@NonNull FrameLayout rootView, @NonNull TextView balance,
      @NonNull ImageView backButton, @NonNull TextView orderExpires30,
      @NonNull TextView orderExpiresDay, @NonNull TextView orderExpiresHint,
      @NonNull TextView orderExpiresTitle, @NonNull TextView orderPurchaseAmount,
      @NonNull TextView orderPurchaseBy, @NonNull TextView orderPurchaseHint,
      @NonNull TextView orderPurchaseShare, @NonNull TextView orderTypeHint,
      @NonNull TextView orderTypeLimit, @NonNull TextView orderTypeMarket,
      @NonNull TextView orderTypeTitle, @NonNull EditText priceEdit, @NonNull TextView priceEditA,
      @NonNull LinearLayout priceEditLayout, @NonNull TextView priceTitle,
      @NonNull EditText purchaseEdit, @NonNull TextView purchaseEditA,
      @NonNull LinearLayout purchaseEditLayout, @NonNull TextView reviewBuy,
      @NonNull TextView reviewBuyError, @NonNull ScrollViewSuperExtend scrollView,
      @NonNull TextView sharesFees, @NonNull TextView sharesFeesTitle, @NonNull TextView stockAsk,
      @NonNull TextView stockBid, @NonNull TextView stockName, @NonNull TextView stockName2,
      @NonNull LinearLayout stockNameContainer, @NonNull TextView stockPrice) {
    this.rootView = rootView;
    this.balance = balance;
    this.backButton = backButton;
    this.orderExpires30 = orderExpires30;
    this.orderExpiresDay = orderExpiresDay;
    this.orderExpiresHint = orderExpiresHint;
    this.orderExpiresTitle = orderExpiresTitle;
    this.orderPurchaseAmount = orderPurchaseAmount;
    this.orderPurchaseBy = orderPurchaseBy;
    this.orderPurchaseHint = orderPurchaseHint;
    this.orderPurchaseShare = orderPurchaseShare;
    this.orderTypeHint = orderTypeHint;
    this.orderTypeLimit = orderTypeLimit;
    this.orderTypeMarket = orderTypeMarket;
    this.orderTypeTitle = orderTypeTitle;
    this.priceEdit = priceEdit;
    this.priceEditA = priceEditA;
    this.priceEditLayout = priceEditLayout;
    this.priceTitle = priceTitle;
    this.purchaseEdit = purchaseEdit;
    this.purchaseEditA = purchaseEditA;
    this.purchaseEditLayout = purchaseEditLayout;
    this.reviewBuy = reviewBuy;
    this.reviewBuyError = reviewBuyError;
    this.scrollView = scrollView;
    this.sharesFees = sharesFees;
    this.sharesFeesTitle = sharesFeesTitle;
    this.stockAsk = stockAsk;
    this.stockBid = stockBid;
    this.stockName = stockName;
    this.stockName2 = stockName2;
    this.stockNameContainer = stockNameContainer;
    this.stockPrice = stockPrice;
  }

  /**
   * Returns the FrameLayout that bind was given as its root, which is the view to display or
   * attach.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no parent-derived LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is then called
   * directly on it.
   */
  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view, which bind needs as its root;
    // a non-null parent still provides that view's LayoutParams.
    View root = inflater.inflate(R.layout.activity_trade, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, while
    // keeping root as the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these ids, not only one produced by inflate. Lookups run
   * in the order written, and the first id with no matching view ends the search.
   */
  @NonNull
  public static ActivityTradeBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // A break from this labeled block bypasses the return and reaches the throw below. id then
    // holds the failing id, for example R.id.review_buy_error when every earlier lookup succeeded
    // and that one did not.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The field backButton is filled from the id btn_back, so code that searches by id finds it
      // under that name.
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.order_expires_30;
      TextView orderExpires30 = ViewBindings.findChildViewById(rootView, id);
      if (orderExpires30 == null) {
        break missingId;
      }

      id = R.id.order_expires_day;
      TextView orderExpiresDay = ViewBindings.findChildViewById(rootView, id);
      if (orderExpiresDay == null) {
        break missingId;
      }

      id = R.id.order_expires_hint;
      TextView orderExpiresHint = ViewBindings.findChildViewById(rootView, id);
      if (orderExpiresHint == null) {
        break missingId;
      }

      id = R.id.order_expires_title;
      TextView orderExpiresTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderExpiresTitle == null) {
        break missingId;
      }

      id = R.id.order_purchase_amount;
      TextView orderPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.order_purchase_by;
      TextView orderPurchaseBy = ViewBindings.findChildViewById(rootView, id);
      if (orderPurchaseBy == null) {
        break missingId;
      }

      id = R.id.order_purchase_hint;
      TextView orderPurchaseHint = ViewBindings.findChildViewById(rootView, id);
      if (orderPurchaseHint == null) {
        break missingId;
      }

      id = R.id.order_purchase_share;
      TextView orderPurchaseShare = ViewBindings.findChildViewById(rootView, id);
      if (orderPurchaseShare == null) {
        break missingId;
      }

      id = R.id.order_type_hint;
      TextView orderTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeHint == null) {
        break missingId;
      }

      id = R.id.order_type_limit;
      TextView orderTypeLimit = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLimit == null) {
        break missingId;
      }

      id = R.id.order_type_market;
      TextView orderTypeMarket = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeMarket == null) {
        break missingId;
      }

      id = R.id.order_type_title;
      TextView orderTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTitle == null) {
        break missingId;
      }

      // The generic lookup is cast to EditText at this assignment; a view of another class under
      // price_edit throws ClassCastException here, not the missing-view exception.
      id = R.id.price_edit;
      EditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.price_edit_a;
      TextView priceEditA = ViewBindings.findChildViewById(rootView, id);
      if (priceEditA == null) {
        break missingId;
      }

      id = R.id.price_edit_layout;
      LinearLayout priceEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceEditLayout == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.purchase_edit;
      EditText purchaseEdit = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEdit == null) {
        break missingId;
      }

      id = R.id.purchase_edit_a;
      TextView purchaseEditA = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEditA == null) {
        break missingId;
      }

      id = R.id.purchase_edit_layout;
      LinearLayout purchaseEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEditLayout == null) {
        break missingId;
      }

      id = R.id.review_buy;
      TextView reviewBuy = ViewBindings.findChildViewById(rootView, id);
      if (reviewBuy == null) {
        break missingId;
      }

      id = R.id.review_buy_error;
      TextView reviewBuyError = ViewBindings.findChildViewById(rootView, id);
      if (reviewBuyError == null) {
        break missingId;
      }

      // The id scrollViewSuperExtend fills the field named scrollView, so the id and the field
      // name differ.
      id = R.id.scrollViewSuperExtend;
      ScrollViewSuperExtend scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shares_fees;
      TextView sharesFees = ViewBindings.findChildViewById(rootView, id);
      if (sharesFees == null) {
        break missingId;
      }

      id = R.id.shares_fees_title;
      TextView sharesFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharesFeesTitle == null) {
        break missingId;
      }

      id = R.id.stock_ask;
      TextView stockAsk = ViewBindings.findChildViewById(rootView, id);
      if (stockAsk == null) {
        break missingId;
      }

      id = R.id.stock_bid;
      TextView stockBid = ViewBindings.findChildViewById(rootView, id);
      if (stockBid == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_name2;
      TextView stockName2 = ViewBindings.findChildViewById(rootView, id);
      if (stockName2 == null) {
        break missingId;
      }

      // stock_name_con is the id behind the field stockNameContainer.
      id = R.id.stock_name_con;
      LinearLayout stockNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockNameContainer == null) {
        break missingId;
      }

      id = R.id.stock_price;
      TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned a view; the cast throws
      // ClassCastException if the top of the tree is not a FrameLayout.
      return new ActivityTradeBinding((FrameLayout) rootView, balance, backButton, orderExpires30,
          orderExpiresDay, orderExpiresHint, orderExpiresTitle, orderPurchaseAmount, orderPurchaseBy,
          orderPurchaseHint, orderPurchaseShare, orderTypeHint, orderTypeLimit, orderTypeMarket,
          orderTypeTitle, priceEdit, priceEditA, priceEditLayout, priceTitle, purchaseEdit,
          purchaseEditA, purchaseEditLayout, reviewBuy, reviewBuyError, scrollView, sharesFees,
          sharesFeesTitle, stockAsk, stockBid, stockName, stockName2, stockNameContainer, stockPrice);
    }
    // The local String reuses the label's name, which Java allows because labels and variables are
    // separate. getResourceName returns the package:id/entry form, so a failure at stock_price
    // yields a name ending in id/stock_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout and binding mismatch as a NullPointerException whose message ends with the
    // missing resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
