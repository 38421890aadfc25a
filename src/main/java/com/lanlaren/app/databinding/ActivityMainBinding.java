/*
 * Maps the activity_main layout onto typed fields: a FrameLayout under main_fragment, a
 * BottomNavigationView, its nav_view_layout ConstraintLayout, and a divider View. It also maps the
 * layout_1 and layout_2 ConstraintLayouts with text and image views under layout_1_ and layout_2_
 * ids. inflate builds the tree and passes its root to bind. bind resolves eleven views by id in a
 * fixed order and throws a NullPointerException naming the first one missing. The root
 * ConstraintLayout is stored twice, as rootView and rootContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView layout1Info;

  @NonNull
  public final TextView layout1Info2;

  @NonNull
  public final ConstraintLayout layout1Kyc;

  @NonNull
  public final TextView layout1View;

  @NonNull
  public final ImageView layout2Arrow;

  @NonNull
  public final TextView layout2Info;

  @NonNull
  public final ConstraintLayout layout2Kyc;

  /**
   * Typed as a plain View, so any widget with the main_divider id satisfies the lookup.
   */
  @NonNull
  public final View mainDivider;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ConstraintLayout navViewLayout;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView layout1Info,
      @NonNull TextView layout1Info2, @NonNull ConstraintLayout layout1Kyc,
      @NonNull TextView layout1View, @NonNull ImageView layout2Arrow,
      @NonNull TextView layout2Info, @NonNull ConstraintLayout layout2Kyc,
      @NonNull View mainDivider, @NonNull FrameLayout mainFragment,
      @NonNull BottomNavigationView navView, @NonNull ConstraintLayout navViewLayout) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.layout1Info = layout1Info;
    this.layout1Info2 = layout1Info2;
    this.layout1Kyc = layout1Kyc;
    this.layout1View = layout1View;
    this.layout2Arrow = layout2Arrow;
    this.layout2Info = layout2Info;
    this.layout2Kyc = layout2Kyc;
    this.mainDivider = mainDivider;
    this.mainFragment = mainFragment;
    this.navView = navView;
    this.navViewLayout = navViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not the parent, which bind expects; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Needs a non-null parent when true; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view message. Every break below follows
      // an id assignment, which keeps id definitely assigned at the throw.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.layout_1_info;
      TextView layout1Info = ViewBindings.findChildViewById(rootView, id);
      if (layout1Info == null) {
        break missingId;
      }

      id = R.id.layout_1_info2;
      TextView layout1Info2 = ViewBindings.findChildViewById(rootView, id);
      if (layout1Info2 == null) {
        break missingId;
      }

      id = R.id.layout_1_kyc;
      // Each typed lookup is checked on assignment, so a view whose id matches but whose class
      // does not, such as a non-ConstraintLayout under layout_1_kyc, throws ClassCastException.
      ConstraintLayout layout1Kyc = ViewBindings.findChildViewById(rootView, id);
      if (layout1Kyc == null) {
        break missingId;
      }

      id = R.id.layout_1_view;
      TextView layout1View = ViewBindings.findChildViewById(rootView, id);
      if (layout1View == null) {
        break missingId;
      }

      id = R.id.layout_2_arrow;
      ImageView layout2Arrow = ViewBindings.findChildViewById(rootView, id);
      if (layout2Arrow == null) {
        break missingId;
      }

      id = R.id.layout_2_info;
      TextView layout2Info = ViewBindings.findChildViewById(rootView, id);
      if (layout2Info == null) {
        break missingId;
      }

      id = R.id.layout_2_kyc;
      ConstraintLayout layout2Kyc = ViewBindings.findChildViewById(rootView, id);
      if (layout2Kyc == null) {
        break missingId;
      }

      id = R.id.main_divider;
      View mainDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_layout;
      ConstraintLayout navViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (navViewLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several share a type, so a swap
      // would still compile but put views in the wrong fields.
      return new ActivityMainBinding((ConstraintLayout) rootView, rootContainer, layout1Info,
          layout1Info2, layout1Kyc, layout1View, layout2Arrow, layout2Info, layout2Kyc, mainDivider,
          mainFragment, navView, navViewLayout);
    }
    // The name has package:type/entry form, e.g. "com.lanlaren.app:id/nav_view_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
