/*
 * Binds the stock_pending_item layout: two ImageViews, a ProgressBar and two TextViews under a
 * ConstraintLayout. inflate builds the tree detached, optionally adds it to parent, and passes it
 * to bind. bind looks up close, close_progressbar, order_img, price and stock in that order and
 * constructs the binding only once all five are found; the first absent one aborts with a
 * NullPointerException naming its id.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class StockPendingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar closeProgressbar;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView stock;

  public StockPendingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ProgressBar closeProgressbar, @NonNull ImageView orderImg, @NonNull TextView price,
      @NonNull TextView stock) {
    this.rootView = rootView;
    this.close = close;
    this.closeProgressbar = closeProgressbar;
    this.orderImg = orderImg;
    this.price = price;
    this.stock = stock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.stock_pending_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPendingItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Each result is assigned to its declared type, so a view of another class at that id throws
      // ClassCastException instead of reaching the null check.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_progressbar;
      ProgressBar closeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (closeProgressbar == null) {
        break missingId;
      }

      id = R.id.order_img;
      ImageView orderImg = ViewBindings.findChildViewById(rootView, id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      return new StockPendingItemBinding((ConstraintLayout) rootView, close, closeProgressbar,
          orderImg, price, stock);
    }
    // Only reached via break; id is the first of the five ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
