/*
 * Maps the activity_inbox_item_list layout onto typed fields: a back-button include, HeaderView
 * and FooterView widgets, a SmartRefreshLayout, a RecyclerView and a title TextView. inflate
 * builds the tree and gives its root to bind. bind resolves each view by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. rootView and rootFrame end up
 * as the same FrameLayout object.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.inbox.FooterView;
import com.lanlaren.app.ui.inbox.HeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInboxItemListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackLayoutBindBinding backLayoutBind;

  @NonNull
  public final FooterView footer;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  public ActivityInboxItemListBinding(@NonNull FrameLayout rootView,
      @NonNull BackLayoutBindBinding backLayoutBind, @NonNull FooterView footer,
      @NonNull HeaderView header, @NonNull FrameLayout rootFrame,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backLayoutBind = backLayoutBind;
    this.footer = footer;
    this.header = header;
    this.rootFrame = rootFrame;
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
  public static ActivityInboxItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than the parent, which bind requires;
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_inbox_item_list, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break anywhere below skips the return and lands on the throw, with id holding the failed
    // lookup's id.
    missingId: {
      id = R.id.back_btn_layout_aa;
      View backLayoutBind = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutBind == null) {
        break missingId;
      }
      // The include's root view is wrapped by BackLayoutBindBinding.bind, so the field exposes the
      // nested binding.
      BackLayoutBindBinding binding_backLayoutBind = BackLayoutBindBinding.bind(backLayoutBind);

      // This lookup uses the header id and expects a FooterView, while the HeaderView comes from
      // header_inbox; renaming or retyping either view in the layout must be mirrored here, or
      // bind fails with a missing id or a ClassCastException.
      id = R.id.header;
      FooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header_inbox;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so a root that is not a FrameLayout fails
      // with ClassCastException instead of the missing-view message.
      FrameLayout rootFrame = (FrameLayout) rootView;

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

      return new ActivityInboxItemListBinding((FrameLayout) rootView, binding_backLayoutBind,
          footer, header, rootFrame, recyclerView, smartRefreshLayout, title);
    }
    // The name has package:type/entry form, e.g. "com.lanlaren.app:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
