/*
 * Binds the stock_home_item_list_item_h layout, a ConstraintLayout holding change, code and name
 * TextViews, to final fields. inflate creates the views and calls bind. bind resolves the three
 * ids in that order and returns a binding holding all of them, or throws NullPointerException
 * naming the first id it could not resolve.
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

public final class StockHomeItemListItemHBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView name;

  public StockHomeItemListItemHBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView change, @NonNull TextView code, @NonNull TextView name) {
    this.rootView = rootView;
    this.change = change;
    this.code = code;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockHomeItemListItemHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs;
    // attachToParent true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.stock_home_item_list_item_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockHomeItemListItemHBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a null result leaves id on the absent view; for
      // example, a missing code reports code, not change.
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new StockHomeItemListItemHBinding((ConstraintLayout) rootView, change, code, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
