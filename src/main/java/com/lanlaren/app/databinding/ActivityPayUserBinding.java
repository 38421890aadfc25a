/*
 * Binds the activity_pay_user layout to final fields: an add image, a text view, a
 * SlidingTabLayout and a NoScrollViewPager, plus an included back-button layout exposed as its own
 * BackBtnLayoutBinding. bind looks up each child by ID. For the include, it finds the included
 * root view and passes it to BackBtnLayoutBinding.bind, so this binding holds a nested binding
 * there rather than a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityPayUserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addPay;

  /**
   * Holds a binding object, not a view, and the included views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final BackBtnLayoutBinding backBtnLayoutPay;

  /**
   * Filled from the view with ID coll, not from an ID named collection.
   */
  @NonNull
  public final TextView collection;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityPayUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView addPay,
      @NonNull BackBtnLayoutBinding backBtnLayoutPay, @NonNull TextView collection,
      @NonNull SlidingTabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.addPay = addPay;
    this.backBtnLayoutPay = backBtnLayoutPay;
    this.collection = collection;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.add_pay;
      ImageView addPay = ViewBindings.findChildViewById(rootView, id);
      if (addPay == null) {
        break missingId;
      }

      id = R.id.back_btn_layout_pay;
      // Found as a plain View because only the nested binding works with its contents; a null here
      // is reported under the back_btn_layout_pay name.
      View backBtnLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutPay == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside BackBtnLayoutBinding.bind comes
      // before coll, tab_layout or viewPager are checked; id, being local, is not changed by it.
      BackBtnLayoutBinding binding_backBtnLayoutPay = BackBtnLayoutBinding.bind(backBtnLayoutPay);

      id = R.id.coll;
      TextView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException only when every child was found.
      return new ActivityPayUserBinding((FrameLayout) rootView, addPay, binding_backBtnLayoutPay,
          collection, tabLayout, viewPager);
    }
    // For example, if only the pager is missing, the message ends in "package:id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
