/*
 * Gives typed references to the views of activity_stock: twelve child views of image, text, chart,
 * list and tab types under a FrameLayout root. inflate creates the tree from the layout and may
 * attach it to a parent before bind resolves the twelve child ids in a fixed order. bind either
 * returns a binding with every field set or throws, naming the first id it could not find. The
 * fields are final and the class keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.stock.StockLineChart;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addStock;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnSell;

  /**
   * Typed as the app's StockLineChart, so the line_chart view must be of that class or a subclass,
   * or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final StockLineChart lineChart;

  @NonNull
  public final TextView stockChange;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockName2;

  @NonNull
  public final LinearLayout stockNameCon;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final RecyclerView stockQuotes;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the views exactly as passed, without checks; bind always passes non-null values, and
   * any other caller must honour the NonNull annotations itself.
   */
  public ActivityStockBinding(@NonNull FrameLayout rootView, @NonNull ImageView addStock,
      @NonNull ImageView btnBack, @NonNull TextView btnBuy, @NonNull TextView btnSell,
      @NonNull StockLineChart lineChart, @NonNull TextView stockChange,
      @NonNull TextView stockName, @NonNull TextView stockName2,
      @NonNull LinearLayout stockNameCon, @NonNull TextView stockPrice,
      @NonNull RecyclerView stockQuotes, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addStock = addStock;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.lineChart = lineChart;
    this.stockChange = stockChange;
    this.stockName = stockName;
    this.stockName2 = stockName2;
    this.stockNameCon = stockNameCon;
    this.stockPrice = stockPrice;
    this.stockQuotes = stockQuotes;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind rather than the
    // parent; with attachToParent true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(com.lanlaren.app.R.layout.activity_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was not found
    // and the views after it are never searched.
    int id;
    missingId: {
      id = R.id.add_stock;
      ImageView addStock = ViewBindings.findChildViewById(rootView, id);
      if (addStock == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_sell;
      TextView btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.line_chart;
      StockLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.stock_change;
      TextView stockChange = ViewBindings.findChildViewById(rootView, id);
      if (stockChange == null) {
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

      id = R.id.stock_name_con;
      LinearLayout stockNameCon = ViewBindings.findChildViewById(rootView, id);
      if (stockNameCon == null) {
        break missingId;
      }

      id = R.id.stock_price;
      TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.stock_quotes;
      RecyclerView stockQuotes = ViewBindings.findChildViewById(rootView, id);
      if (stockQuotes == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout and throws ClassCastException
      // otherwise.
      return new ActivityStockBinding((FrameLayout) rootView, addStock, btnBack, btnBuy, btnSell,
          lineChart, stockChange, stockName, stockName2, stockNameCon, stockPrice, stockQuotes,
          tabLayout);
    }
    // For example, if add_stock, btn_back, btn_buy and btn_sell are found but line_chart is not,
    // id is R.id.line_chart and its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
