/*
 * Binds the views of the activity_stock_home layout to typed final fields, so callers can use them
 * without repeated id lookups. A binding comes either from one of the two inflate overloads, which
 * both finish in bind, or from passing an already inflated tree straight to bind. bind looks up
 * nineteen child views in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Only when every lookup succeeds does it build the object. Nothing is
 * reassigned after construction, so each field stays tied to that one view tree.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bridaro.shadow.ShadowLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlaren.app.R;
import com.lanlaren.app.ui.RefreshClassicsHeader;
import com.lanlaren.app.widget.stock.InterceptRecycleView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStockHomeBinding implements ViewBinding {
  /**
   * Held as a FrameLayout because bind casts the given root to that type; getRoot returns this
   * same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView balanceType;

  @NonNull
  public final RefreshClassicsHeader headerHome;

  @NonNull
  public final RecyclerView holdList;

  @NonNull
  public final ShadowLayout holdListLayout;

  @NonNull
  public final RelativeLayout holdingLayout;

  @NonNull
  public final TextView holdingMore;

  @NonNull
  public final TextView holdingTitle;

  @NonNull
  public final InterceptRecycleView homeList;

  @NonNull
  public final ImageView pendingIcon;

  @NonNull
  public final ConstraintLayout pendingLayout;

  @NonNull
  public final TextView pendingNum;

  @NonNull
  public final LottieAnimationView progressChild;

  @NonNull
  public final SmartRefreshLayout refreshHome;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the arguments as given, with no lookups or checks; bind is the path that ensures every
   * argument is present, and its argument order must match this parameter list.
   */
  public ActivityStockHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView accountIcon,
      @NonNull TextView balance, @NonNull TextView balanceTitle, @NonNull TextView balanceType,
      @NonNull RefreshClassicsHeader headerHome, @NonNull RecyclerView holdList,
      @NonNull ShadowLayout holdListLayout, @NonNull RelativeLayout holdingLayout,
      @NonNull TextView holdingMore, @NonNull TextView holdingTitle,
      @NonNull InterceptRecycleView homeList, @NonNull ImageView pendingIcon,
      @NonNull ConstraintLayout pendingLayout, @NonNull TextView pendingNum,
      @NonNull LottieAnimationView progressChild, @NonNull SmartRefreshLayout refreshHome,
      @NonNull ImageView search, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.balance = balance;
    this.balanceTitle = balanceTitle;
    this.balanceType = balanceType;
    this.headerHome = headerHome;
    this.holdList = holdList;
    this.holdListLayout = holdListLayout;
    this.holdingLayout = holdingLayout;
    this.holdingMore = holdingMore;
    this.holdingTitle = holdingTitle;
    this.homeList = homeList;
    this.pendingIcon = pendingIcon;
    this.pendingLayout = pendingLayout;
    this.pendingNum = pendingNum;
    this.progressChild = progressChild;
    this.refreshHome = refreshHome;
    this.search = search;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the exact view that bind received as its root, so it is the view to show or attach.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityStockHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityStockHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, which bind
    // needs; a non-null parent still supplies the LayoutParams for that view.
    View root = inflater.inflate(R.layout.activity_stock_home, parent, false);
    // Attaching by hand after inflation ends in the same tree as letting the inflater attach,
    // while root still points at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, not only one made by inflate. Each lookup also casts
   * to the declared local type, so a view of another class under a matching id throws
   * ClassCastException at that step rather than the missing-view exception below.
   */
  @NonNull
  public static ActivityStockHomeBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the throw. At
    // that point id holds the first id, in the order listed here, whose view was not found, and
    // later ids are never looked up.
    missingId: {
      id = R.id.account_icon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.balance_type;
      TextView balanceType = ViewBindings.findChildViewById(rootView, id);
      if (balanceType == null) {
        break missingId;
      }

      // header_home and refresh_home are also looked up by the pending-screen binding; R.id
      // constants are app-wide, so both classes use the same values.
      id = R.id.header_home;
      RefreshClassicsHeader headerHome = ViewBindings.findChildViewById(rootView, id);
      if (headerHome == null) {
        break missingId;
      }

      id = R.id.hold_list;
      RecyclerView holdList = ViewBindings.findChildViewById(rootView, id);
      if (holdList == null) {
        break missingId;
      }

      id = R.id.hold_list_layout;
      ShadowLayout holdListLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdListLayout == null) {
        break missingId;
      }

      id = R.id.holding_layout;
      RelativeLayout holdingLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdingLayout == null) {
        break missingId;
      }

      id = R.id.holding_more;
      TextView holdingMore = ViewBindings.findChildViewById(rootView, id);
      if (holdingMore == null) {
        break missingId;
      }

      id = R.id.holding_title;
      TextView holdingTitle = ViewBindings.findChildViewById(rootView, id);
      if (holdingTitle == null) {
        break missingId;
      }

      id = R.id.home_list;
      InterceptRecycleView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.pending_icon;
      ImageView pendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (pendingIcon == null) {
        break missingId;
      }

      id = R.id.pending_layout;
      ConstraintLayout pendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.pending_num;
      TextView pendingNum = ViewBindings.findChildViewById(rootView, id);
      if (pendingNum == null) {
        break missingId;
      }

      id = R.id.progress_child;
      LottieAnimationView progressChild = ViewBindings.findChildViewById(rootView, id);
      if (progressChild == null) {
        break missingId;
      }

      id = R.id.refresh_home;
      SmartRefreshLayout refreshHome = ViewBindings.findChildViewById(rootView, id);
      if (refreshHome == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast throws ClassCastException
      // if the top element of the tree is not a FrameLayout.
      return new ActivityStockHomeBinding((FrameLayout) rootView, accountIcon, balance,
          balanceTitle, balanceType, headerHome, holdList, holdListLayout, holdingLayout,
          holdingMore, holdingTitle, homeList, pendingIcon, pendingLayout, pendingNum,
          progressChild, refreshHome, search, tabLayout, viewPager);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces. getResourceName yields the full package:id/entry
    // form, for example ending in id/holding_more if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout and binding mismatch as a NullPointerException naming the missing resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
