/*
 * Inflates the fragment_transfer layout and keeps typed references to its FrameLayout root and
 * fifteen child views, each found by resource id. Both inflate overloads build the view tree and
 * pass it to bind. Code that already holds an inflated tree can call bind directly. bind looks the
 * children up in a fixed order and calls the constructor only when every one is present; otherwise
 * it throws naming the first id it could not find. All fields are final and set once in the
 * constructor, so one binding always refers to the same view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlaren.app.R;
import com.lanlaren.app.widget.StickyHeaderLayout2;
import com.lanlaren.app.widget.TransferClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTransferBinding implements ViewBinding {
  /**
   * The outermost view of the layout; getRoot returns it, and bind casts the inflated root to this
   * type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView accountChoose;

  @NonNull
  public final ClassicsFooter footerInbox;

  @NonNull
  public final TransferClassicsHeader headerTransfer;

  @NonNull
  public final ConstraintLayout horizontalScrollView;

  @NonNull
  public final LinearLayout loadingLayout2;

  @NonNull
  public final LottieAnimationView loadingLayoutTop;

  /**
   * Declared as plain View, so a view of any class carrying the loading_title id is accepted.
   */
  @NonNull
  public final View loadingTitle;

  @NonNull
  public final LottieAnimationView progressChild;

  @NonNull
  public final RecyclerView recyclerViewTransfer;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutTransfer;

  @NonNull
  public final StickyHeaderLayout2 stickyLayout;

  @NonNull
  public final TextView timeChoose;

  @NonNull
  public final TextView titleInvestment;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView transMulBtn;

  /**
   * Stores views that are already resolved without checking them; bind is the path that ensures
   * none is null before reaching here.
   */
  public FragmentTransferBinding(@NonNull FrameLayout rootView, @NonNull TextView accountChoose,
      @NonNull ClassicsFooter footerInbox, @NonNull TransferClassicsHeader headerTransfer,
      @NonNull ConstraintLayout horizontalScrollView, @NonNull LinearLayout loadingLayout2,
      @NonNull LottieAnimationView loadingLayoutTop, @NonNull View loadingTitle,
      @NonNull LottieAnimationView progressChild, @NonNull RecyclerView recyclerViewTransfer,
      @NonNull SmartRefreshLayout smartRefreshLayoutTransfer,
      @NonNull StickyHeaderLayout2 stickyLayout, @NonNull TextView timeChoose,
      @NonNull TextView titleInvestment, @NonNull ConstraintLayout titleLayout,
      @NonNull ImageView transMulBtn) {
    this.rootView = rootView;
    this.accountChoose = accountChoose;
    this.footerInbox = footerInbox;
    this.headerTransfer = headerTransfer;
    this.horizontalScrollView = horizontalScrollView;
    this.loadingLayout2 = loadingLayout2;
    this.loadingLayoutTop = loadingLayoutTop;
    this.loadingTitle = loadingTitle;
    this.progressChild = progressChild;
    this.recyclerViewTransfer = recyclerViewTransfer;
    this.smartRefreshLayoutTransfer = smartRefreshLayoutTransfer;
    this.stickyLayout = stickyLayout;
    this.timeChoose = timeChoose;
    this.titleInvestment = titleInvestment;
    this.titleLayout = titleLayout;
    this.transMulBtn = transMulBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that inflate produced or that bind received, so adding it to a
    // hierarchy attaches every referenced child with it.
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching, then adds the root
    // below; a true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_choose;
      // findChildViewById searches below rootView and returns null instead of throwing, which the
      // check after it turns into a break.
      TextView accountChoose = ViewBindings.findChildViewById(rootView, id);
      if (accountChoose == null) {
        break missingId;
      }

      id = R.id.footer_inbox;
      ClassicsFooter footerInbox = ViewBindings.findChildViewById(rootView, id);
      if (footerInbox == null) {
        break missingId;
      }

      id = R.id.header_transfer;
      TransferClassicsHeader headerTransfer = ViewBindings.findChildViewById(rootView, id);
      if (headerTransfer == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      ConstraintLayout horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.loading_layout2;
      LinearLayout loadingLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout2 == null) {
        break missingId;
      }

      id = R.id.loading_layout_top;
      LottieAnimationView loadingLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutTop == null) {
        break missingId;
      }

      id = R.id.loading_title;
      View loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.progress_child;
      LottieAnimationView progressChild = ViewBindings.findChildViewById(rootView, id);
      if (progressChild == null) {
        break missingId;
      }

      id = R.id.recyclerView_transfer;
      RecyclerView recyclerViewTransfer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransfer == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_transfer;
      SmartRefreshLayout smartRefreshLayoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutTransfer == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout2 stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.time_choose;
      TextView timeChoose = ViewBindings.findChildViewById(rootView, id);
      if (timeChoose == null) {
        break missingId;
      }

      id = R.id.title_investment;
      TextView titleInvestment = ViewBindings.findChildViewById(rootView, id);
      if (titleInvestment == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.trans_mul_btn;
      ImageView transMulBtn = ViewBindings.findChildViewById(rootView, id);
      if (transMulBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      return new FragmentTransferBinding((FrameLayout) rootView, accountChoose, footerInbox,
          headerTransfer, horizontalScrollView, loadingLayout2, loadingLayoutTop, loadingTitle,
          progressChild, recyclerViewTransfer, smartRefreshLayoutTransfer, stickyLayout, timeChoose,
          titleInvestment, titleLayout, transMulBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message shows a readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
