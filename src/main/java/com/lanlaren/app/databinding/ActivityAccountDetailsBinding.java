/*
 * Inflates the account details layout and holds final typed references to its views on a
 * FrameLayout root. Both inflate overloads end in bind, which looks up each required child by id,
 * wraps the back-button area in its own nested binding, and builds the object only when every
 * lookup succeeds; otherwise it throws.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lanlaren.app.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackLayoutBindBinding backBtnLayout;

  /**
   * Same object as rootView: bind fills both from the root cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 layoutPager;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView title;

  public ActivityAccountDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull BackLayoutBindBinding backBtnLayout, @NonNull ViewPager2 layoutPager,
      @NonNull FrameLayout container, @NonNull CommonTabLayout tabLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.container = container;
    this.layoutPager = layoutPager;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it names the view that failed; for
      // example a missing tab_layout leaves id equal to R.id.tab_layout.
      id = R.id.back_btn_layout_aa;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      // Wraps the found child so the field holds a BackLayoutBindBinding object rather than a raw
      // View.
      BackLayoutBindBinding binding_backBtnLayout = BackLayoutBindBinding.bind(backBtnLayout);

      id = R.id.layout_pager;
      ViewPager2 layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view exception, if the inflated root is not a
      // FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAccountDetailsBinding((FrameLayout) rootView, binding_backBtnLayout,
          layoutPager, container, tabLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
