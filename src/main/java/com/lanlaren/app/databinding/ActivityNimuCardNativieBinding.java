/*
 * Binds the activity_nimu_card_nativie layout into typed final fields: a FrameLayout root with an
 * included back layout, an inner FrameLayout and a title TextView. inflate creates the root
 * detached, adds it to the parent only when asked, then passes it to bind. bind resolves the three
 * children in order and either returns the finished binding or throws, naming the first id it
 * could not find.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityNimuCardNativieBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackLayoutBindBinding backBtnLayout;

  /**
   * A separate FrameLayout found by R.id.parent_layout inside the root, not the root itself.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final TextView title;

  public ActivityNimuCardNativieBinding(@NonNull FrameLayout rootView,
      @NonNull BackLayoutBindBinding backBtnLayout, @NonNull FrameLayout parentLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNimuCardNativieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNimuCardNativieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nimu_card_nativie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNimuCardNativieBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.back_btn_layout_aa;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      // The included back layout is found as a plain View and only then wrapped by
      // BackLayoutBindBinding.bind, so a missing include is reported here under
      // back_btn_layout_aa. Its own children are reached through that nested binding, not through
      // fields here.
      BackLayoutBindBinding binding_backBtnLayout = BackLayoutBindBinding.bind(backBtnLayout);

      id = R.id.parent_layout;
      FrameLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityNimuCardNativieBinding((FrameLayout) rootView, binding_backBtnLayout,
          parentLayout, title);
    }
    // Reached only by a break. For example, a layout lacking the title view breaks with id still
    // equal to R.id.title, and getResourceName puts that id's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
