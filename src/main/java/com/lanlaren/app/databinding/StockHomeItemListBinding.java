/*
 * Binds the stock_home_item_list layout, whose root is itself a RecyclerView, so bind does no
 * child lookup and stores the same view as both rootView and list.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlaren.app.R;

public final class StockHomeItemListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public StockHomeItemListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockHomeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_home_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHomeItemListBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, the only check here is for a null root; no resource name
    // is read.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list is the root cast to RecyclerView; any other root type throws ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    return new StockHomeItemListBinding((RecyclerView) rootView, list);
  }
}
