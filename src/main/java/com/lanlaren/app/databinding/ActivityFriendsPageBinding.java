/*
 * Gives typed access to the friends page views so screen code can use fields instead of ID
 * lookups. inflate builds the tree from R.layout.activity_friends_page and passes its root to
 * bind. bind checks each required child in a fixed order, wraps the included back-button block in
 * a BackLayoutBindBinding, and passes all references to the constructor. The root is a
 * ConstraintLayout, and getRoot returns that same object. When any required child is absent, bind
 * stops at the first one and throws a NullPointerException with that ID's resource name.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityFriendsPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addFriend;

  /**
   * This holds a nested binding for an included back-button layout; its child views are reached
   * through its own fields.
   */
  @NonNull
  public final BackLayoutBindBinding backBtnLayoutAa;

  @NonNull
  public final TextView numSelect;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView selectRecylerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Both titleLayout and titleLayout2 are separate children, with a RelativeLayout and a
   * ConstraintLayout type; they are not the root view.
   */
  @NonNull
  public final ConstraintLayout titleLayout2;

  @NonNull
  public final TextView titlePay;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The constructor only stores references. bind is the path that checks each one against the
   * layout, so code that calls the constructor directly gets no such check.
   */
  public ActivityFriendsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFriend, @NonNull BackLayoutBindBinding backBtnLayoutAa,
      @NonNull TextView numSelect, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView selectRecylerView, @NonNull SlidingTabLayout tabLayout,
      @NonNull RelativeLayout titleLayout, @NonNull ConstraintLayout titleLayout2,
      @NonNull TextView titlePay, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.backBtnLayoutAa = backBtnLayoutAa;
    this.numSelect = numSelect;
    this.searchLayout = searchLayout;
    this.selectRecylerView = selectRecylerView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleLayout2 = titleLayout2;
    this.titlePay = titlePay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the parent only shapes the layout params. Adding the view is
    // left to the check below, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_friends_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsPageBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it still holds the ID that failed, and
    // the message below reports that view.
    missingId: {
      id = R.id.add_friend;
      TextView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.back_btn_layout_aa;
      View backBtnLayoutAa = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutAa == null) {
        break missingId;
      }
      // The nested bind can throw on its own missing child IDs, so a failure here may come from
      // inside the included layout.
      BackLayoutBindBinding binding_backBtnLayoutAa = BackLayoutBindBinding.bind(backBtnLayoutAa);

      id = R.id.num_select;
      TextView numSelect = ViewBindings.findChildViewById(rootView, id);
      if (numSelect == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.select_recylerView;
      RecyclerView selectRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecylerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout2;
      ConstraintLayout titleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout2 == null) {
        break missingId;
      }

      id = R.id.title_pay;
      TextView titlePay = ViewBindings.findChildViewById(rootView, id);
      if (titlePay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // NoScrollViewPager comes from this app's widget package, and the binding does no setup on
      // it.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the layout's root is some
      // other type.
      return new ActivityFriendsPageBinding((ConstraintLayout) rootView, addFriend,
          binding_backBtnLayoutAa, numSelect, searchLayout, selectRecylerView, tabLayout,
          titleLayout, titleLayout2, titlePay, viewPager);
    }
    // getResourceName maps the numeric ID to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
