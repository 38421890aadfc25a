/*
 * Gives typed access to the inbox screen. That screen has a title, an included back-button block,
 * a SmartRefreshLayout with a classic header and footer, a read-all image, and a RecyclerView.
 * inflate builds R.layout.activity_inbox and passes its root to bind. bind finds each child in a
 * fixed order, wraps the included layout in a BackBtnLayoutBinding, and passes all references to
 * the constructor. The first child that is not found stops bind with a NullPointerException that
 * names its ID.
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInboxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayoutInbox;

  @NonNull
  public final ClassicsFooter footerInbox;

  /**
   * RefreshClassicsHeader is this app's own header class, from its ui package; it is stored here
   * with no setup.
   */
  @NonNull
  public final RefreshClassicsHeader header;

  /**
   * bind fills frameLayout with the root view itself, so it and rootView are the same object.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView readAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityInboxBinding(@NonNull FrameLayout rootView, @NonNull TextView activityTitle,
      @NonNull BackBtnLayoutBinding backBtnLayoutInbox, @NonNull ClassicsFooter footerInbox,
      @NonNull RefreshClassicsHeader header, @NonNull FrameLayout frameLayout,
      @NonNull ImageView readAll, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.backBtnLayoutInbox = backBtnLayoutInbox;
    this.footerInbox = footerInbox;
    this.header = header;
    this.frameLayout = frameLayout;
    this.readAll = readAll;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching happens below, and it throws
    // a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.back_btn_layout_inbox;
      View backBtnLayoutInbox = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutInbox == null) {
        break missingId;
      }
      // This nested bind can throw for IDs inside the included back-button layout, before
      // footer_inbox is looked up.
      BackBtnLayoutBinding binding_backBtnLayoutInbox = BackBtnLayoutBinding.bind(backBtnLayoutInbox);

      id = R.id.footer_inbox;
      ClassicsFooter footerInbox = ViewBindings.findChildViewById(rootView, id);
      if (footerInbox == null) {
        break missingId;
      }

      id = R.id.header;
      RefreshClassicsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This cast comes before the read_all lookup. A root that is not a FrameLayout throws a
      // ClassCastException even if later children are missing.
      FrameLayout frameLayout = (FrameLayout) rootView;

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

      // This is the last required child; once it is found, no break is possible and the binding is
      // built.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast is repeated for the rootView argument, and it gives the same object that
      // frameLayout already holds.
      return new ActivityInboxBinding((FrameLayout) rootView, activityTitle,
          binding_backBtnLayoutInbox, footerInbox, header, frameLayout, readAll, recyclerView,
          smartRefreshLayout);
    }
    // id holds the ID of the first missing view, and getResourceName turns it into a full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
