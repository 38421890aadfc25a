/*
 * Binds the stock_home_item_list_con layout, a ShadowLayout root wrapping a RecyclerView with id
 * list_view. inflate builds the tree and calls bind, which finds that single child or throws
 * NullPointerException carrying its resource name.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bridaro.shadow.ShadowLayout;

import com.lanlaren.app.R;

public final class StockHomeItemListConBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final RecyclerView listView;

  public StockHomeItemListConBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockHomeItemListConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.stock_home_item_list_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHomeItemListConBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.list_view;
      // With one required child, the labelled block exits early only when list_view is absent.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; the cast fails otherwise.
      return new StockHomeItemListConBinding((ShadowLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
