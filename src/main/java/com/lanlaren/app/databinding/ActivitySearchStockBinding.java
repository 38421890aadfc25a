/*
 * Builds a ViewBinding for activity_search_stock: inflate inflates the layout, optionally adds it
 * to a parent, and passes the root to bind. bind resolves four child views by id and stops with an
 * exception if any is absent. The resulting object only holds typed references to those views and
 * the FrameLayout root.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivitySearchStockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText searchEdit;

  public ActivitySearchStockBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView listView, @NonNull LinearLayout mainLayout,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.close = close;
    this.listView = listView;
    this.mainLayout = mainLayout;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the layout's own root for bind;
    // when attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(com.lanlaren.app.R.layout.activity_search_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStockBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break it names the first
    // missing view in the order close, list_view, main_layout, search_edit.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new ActivitySearchStockBinding((FrameLayout) rootView, close, listView, mainLayout,
          searchEdit);
    }
    // Reached only through break; for example, if close is found but list_view is not, id is
    // R.id.list_view and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
