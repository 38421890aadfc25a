/*
 * Binds the fragment_open_stock_account layout: the inflate overloads inflate it and pass the root
 * to bind. Bind fetches seven children by ID and hands them, with the FrameLayout root, to the
 * constructor. Any child not found makes bind throw a NullPointerException naming the first
 * missing ID, so a returned binding has every field set. Unlike the login-step bindings, no field
 * aliases the root.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

/**
 * 开立股票账户界面的ViewBinding实现，用于访问fragment_open_stock_account.xml中定义的视图。
 */
public final class FragmentOpenStockAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Held as a ConstraintLayout rather than a Button, so any listener set on it covers the whole
   * container.
   */
  @NonNull
  public final ConstraintLayout btnApply;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView investStock;

  @NonNull
  public final ImageView layout2ArrowI;

  @NonNull
  public final TextView layout2InfoI;

  @NonNull
  public final TextView more;

  public FragmentOpenStockAccountBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnApply, @NonNull TextView info, @NonNull TextView infoTitle,
      @NonNull ImageView investStock, @NonNull ImageView layout2ArrowI,
      @NonNull TextView layout2InfoI, @NonNull TextView more) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.info = info;
    this.infoTitle = infoTitle;
    this.investStock = investStock;
    this.layout2ArrowI = layout2ArrowI;
    this.layout2InfoI = layout2InfoI;
    this.more = more;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenStockAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenStockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_open_stock_account, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenStockAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
    int id;
    // IDs are checked in the order btn_apply, info, info_title, invest_stock, layout_2_arrow_i,
    // layout_2_info_i, more. With info and more both absent, the message names info.
    missingId: {
      id = R.id.btn_apply;
      ConstraintLayout btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.invest_stock;
      ImageView investStock = ViewBindings.findChildViewById(rootView, id);
      if (investStock == null) {
        break missingId;
      }

      id = R.id.layout_2_arrow_i;
      ImageView layout2ArrowI = ViewBindings.findChildViewById(rootView, id);
      if (layout2ArrowI == null) {
        break missingId;
      }

      id = R.id.layout_2_info_i;
      TextView layout2InfoI = ViewBindings.findChildViewById(rootView, id);
      if (layout2InfoI == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only here, after all lookups. A root of
      // another type therefore fails with ClassCastException only once every child has been found.
      return new FragmentOpenStockAccountBinding((FrameLayout) rootView, btnApply, info, infoTitle,
          investStock, layout2ArrowI, layout2InfoI, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName maps the int ID to its resource name for the message; if only the last
    // lookup fails, that name ends in id/more.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
