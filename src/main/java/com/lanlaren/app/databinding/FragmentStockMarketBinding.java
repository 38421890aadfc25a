/*
 * Binds the fragment_stock_market layout, whose root is a LinearLayout, to a StockLineChart and a
 * TextView found by ID. Each inflate overload inflates the layout and passes the root to bind,
 * which builds the binding only when both children exist.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.stock.StockLineChart;

/**
 * 股票行情界面的ViewBinding实现，用于访问fragment_stock_market.xml中定义的视图。
 */
public final class FragmentStockMarketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StockLineChart lineChart;

  /**
   * The field name differs from its ID: bind fills nameText from R.id.name.
   */
  @NonNull
  public final TextView nameText;

  public FragmentStockMarketBinding(@NonNull LinearLayout rootView,
      @NonNull StockLineChart lineChart, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockMarketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      // line_chart is checked before name, so if both are missing the exception names line_chart.
      id = R.id.line_chart;
      StockLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // both lookups have succeeded.
      return new FragmentStockMarketBinding((LinearLayout) rootView, lineChart, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child yields a NullPointerException carrying the resource name, never a binding
    // with a null chart or text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
