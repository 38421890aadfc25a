/*
 * Gives typed access to the holding-detail screen: a back image, a button, a RecyclerView list, a
 * main container and a title. inflate builds R.layout.activity_holding_detail and passes its root
 * to bind. bind looks up each child in a fixed order and passes them to the constructor with the
 * FrameLayout root. The first child that is not found stops bind with a NullPointerException that
 * names it.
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

public final class ActivityHoldingDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView button;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mainTitle;

  public ActivityHoldingDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView button, @NonNull RecyclerView listView, @NonNull LinearLayout mainLayout,
      @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.button = button;
    this.listView = listView;
    this.mainLayout = mainLayout;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoldingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoldingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only shapes the layout params. When it is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_holding_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoldingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: btn_back, button, list_view, main_layout, main_title. If both
      // button and main_title are missing, the error names button, because it is checked first.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root of the layout is not a FrameLayout.
      return new ActivityHoldingDetailBinding((FrameLayout) rootView, btnBack, button, listView,
          mainLayout, mainTitle);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
