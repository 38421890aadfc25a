/*
 * Maps the activity_inbox_group_list layout onto typed fields: a back-button include, a
 * SmartRefreshLayout with a RefreshClassicsHeader, a RecyclerView, a read_all ImageView and a
 * title TextView. inflate builds the tree and hands its root to bind. bind looks the children up
 * by id in a fixed order and throws a NullPointerException naming the first one missing. The root
 * FrameLayout is kept twice, as rootView and rootFrame, both pointing at one object.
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

public final class ActivityInboxGroupListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackLayoutBindBinding backLayoutBind;

  @NonNull
  public final RefreshClassicsHeader header;

  /**
   * Same object as rootView; bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView readAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  public ActivityInboxGroupListBinding(@NonNull FrameLayout rootView,
      @NonNull BackLayoutBindBinding backLayoutBind, @NonNull RefreshClassicsHeader header,
      @NonNull FrameLayout rootFrame, @NonNull ImageView readAll,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backLayoutBind = backLayoutBind;
    this.header = header;
    this.rootFrame = rootFrame;
    this.readAll = readAll;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_inbox_group_list, parent, false);
    // Needs a non-null parent when true; a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxGroupListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The include is found under the id back_btn_layout_aa and then wrapped by
      // BackLayoutBindBinding.bind.
      id = R.id.back_btn_layout_aa;
      View backLayoutBind = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutBind == null) {
        break missingId;
      }
      BackLayoutBindBinding binding_backLayoutBind = BackLayoutBindBinding.bind(backLayoutBind);

      id = R.id.header;
      // The lookup's generic result is cast on assignment, so a view with this id that is not a
      // RefreshClassicsHeader throws ClassCastException rather than reaching the missing-view
      // message.
      RefreshClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // No id is recorded because no lookup happens; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.read_all;
      ImageView readAll = ViewBindings.findChildViewById(rootView, id);
      if (readAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityInboxGroupListBinding((FrameLayout) rootView, binding_backLayoutBind,
          header, rootFrame, readAll, recyclerView, smartRefreshLayout, title);
    }
    // The name has package:type/entry form, e.g. "com.lanlaren.app:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
