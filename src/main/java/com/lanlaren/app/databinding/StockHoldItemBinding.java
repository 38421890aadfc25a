/*
 * Binds the stock_hold_item layout to typed fields: two plain Views and four TextViews under a
 * ConstraintLayout root. inflate creates the tree from the layout and passes it to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all six are found. A
 * missing child ends the lookup early and raises NullPointerException with that id's resource
 * name.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class StockHoldItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * divider and margin are typed as plain View, so bind accepts any view class at those ids.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View margin;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final TextView stockRate;

  public StockHoldItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View margin, @NonNull TextView stockCode, @NonNull TextView stockName,
      @NonNull TextView stockPrice, @NonNull TextView stockRate) {
    this.rootView = rootView;
    this.divider = divider;
    this.margin = margin;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.stockPrice = stockPrice;
    this.stockRate = stockRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockHoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.stock_hold_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHoldItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Children are checked in the order divider, margin, stock_code, stock_name, stock_price,
      // stock_rate, so if both stock_name and stock_rate are absent the error names stock_name.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = ViewBindings.findChildViewById(rootView, id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_price;
      TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.stock_rate;
      TextView stockRate = ViewBindings.findChildViewById(rootView, id);
      if (stockRate == null) {
        break missingId;
      }

      return new StockHoldItemBinding((ConstraintLayout) rootView, divider, margin, stockCode,
          stockName, stockPrice, stockRate);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
