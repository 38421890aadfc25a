/*
 * Binds the five child views of the activity_stock_pending layout, plus its FrameLayout root, to
 * final fields. Creation follows the same path as the other bindings: inflate, then bind, which
 * finds each id in order and throws on the first absent one. Only a complete set of views reaches
 * the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.RefreshClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances built through bind never hold a null field, since the constructor is called only after
 * every lookup succeeds.
 */
public final class ActivityStockPendingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RefreshClassicsHeader headerHome;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final SmartRefreshLayout refreshHome;

  public ActivityStockPendingBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull RefreshClassicsHeader headerHome, @NonNull RecyclerView listView,
      @NonNull TextView mainTitle, @NonNull SmartRefreshLayout refreshHome) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerHome = headerHome;
    this.listView = listView;
    this.mainTitle = mainTitle;
    this.refreshHome = refreshHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view for bind; a non-null parent then only supplies
    // its LayoutParams, and if attachToParent is true the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_stock_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockPendingBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // The field backButton is filled from the id btn_back, so searches by id and by field name
    // differ here. The first failed lookup leaves its id in id and jumps past the return.
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_home;
      RefreshClassicsHeader headerHome = ViewBindings.findChildViewById(rootView, id);
      if (headerHome == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.refresh_home;
      SmartRefreshLayout refreshHome = ViewBindings.findChildViewById(rootView, id);
      if (refreshHome == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a FrameLayout, otherwise ClassCastException is
      // thrown instead of a binding.
      return new ActivityStockPendingBinding((FrameLayout) rootView, backButton, headerHome,
          listView, mainTitle, refreshHome);
    }
    // Turns the stored id into its package:id/entry name, so the message names the exact view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
