/*
 * Provides typed access to the views of the activity_statement layout. inflate builds the tree
 * from that layout and optionally attaches it to a parent. bind then resolves twenty child ids in
 * a fixed order, wraps the included back-button layout in its own BackBtnLayoutBinding, and
 * returns an object holding all of them together with the FrameLayout root. If any id is absent,
 * bind throws instead of returning, so every field of a returned binding refers to a found view.
 * Every field is final, and the class keeps no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.CenterTextView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityStatementBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView accountImg;

  /**
   * Holds a nested binding rather than a view; it is created by BackBtnLayoutBinding.bind on the
   * included layout's root, and that layout's children are reached through it.
   */
  @NonNull
  public final BackBtnLayoutBinding backBtnLayoutState;

  @NonNull
  public final CollapsingToolbarLayout editStateColl;

  @NonNull
  public final Toolbar editStateToolbar;

  /**
   * Typed as the app's CenterTextView, so the view with id empty_view_message must be of that
   * class or a subclass, or bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final CenterTextView emptyViewMessage;

  @NonNull
  public final TextView getPdf;

  @NonNull
  public final ImageView languageImg;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final ImageView moreArrowLanguage;

  @NonNull
  public final ImageView moreArrowTime;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final NestedScrollView parentLayoutEmpty;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout settingStateAccount;

  @NonNull
  public final ConstraintLayout settingStateLanguage;

  @NonNull
  public final ConstraintLayout settingStateTime;

  @NonNull
  public final TextView stateAccount;

  @NonNull
  public final TextView stateLanguage;

  @NonNull
  public final TextView stateTime;

  @NonNull
  public final ImageView timeImg;

  /**
   * Takes views that are already resolved and does no checking of its own; bind always supplies
   * non-null values, and any other caller must do the same, as the annotations require.
   */
  public ActivityStatementBinding(@NonNull FrameLayout rootView, @NonNull ImageView accountImg,
      @NonNull BackBtnLayoutBinding backBtnLayoutState,
      @NonNull CollapsingToolbarLayout editStateColl, @NonNull Toolbar editStateToolbar,
      @NonNull CenterTextView emptyViewMessage, @NonNull TextView getPdf,
      @NonNull ImageView languageImg, @NonNull ImageView moreArrow,
      @NonNull ImageView moreArrowLanguage, @NonNull ImageView moreArrowTime,
      @NonNull LinearLayout parentLayout, @NonNull NestedScrollView parentLayoutEmpty,
      @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout settingStateAccount,
      @NonNull ConstraintLayout settingStateLanguage,
      @NonNull ConstraintLayout settingStateTime, @NonNull TextView stateAccount,
      @NonNull TextView stateLanguage, @NonNull TextView stateTime, @NonNull ImageView timeImg) {
    this.rootView = rootView;
    this.accountImg = accountImg;
    this.backBtnLayoutState = backBtnLayoutState;
    this.editStateColl = editStateColl;
    this.editStateToolbar = editStateToolbar;
    this.emptyViewMessage = emptyViewMessage;
    this.getPdf = getPdf;
    this.languageImg = languageImg;
    this.moreArrow = moreArrow;
    this.moreArrowLanguage = moreArrowLanguage;
    this.moreArrowTime = moreArrowTime;
    this.parentLayout = parentLayout;
    this.parentLayoutEmpty = parentLayoutEmpty;
    this.scrollView = scrollView;
    this.settingStateAccount = settingStateAccount;
    this.settingStateLanguage = settingStateLanguage;
    this.settingStateTime = settingStateTime;
    this.stateAccount = stateAccount;
    this.stateLanguage = stateLanguage;
    this.stateTime = stateTime;
    this.timeImg = timeImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root for bind; when
    // attachToParent is true the view is added by addView below, which needs a non-null parent.
    View root = inflater.inflate(com.lanlaren.app.R.layout.activity_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    // id always carries the resource id of the current lookup, so a break reports the first
    // missing view in lookup order, not every missing one.
    int id;
    missingId: {
      id = R.id.account_img;
      ImageView accountImg = ViewBindings.findChildViewById(rootView, id);
      if (accountImg == null) {
        break missingId;
      }

      id = R.id.back_btn_layout_state;
      // The included layout is looked up as a plain View and then passed to
      // BackBtnLayoutBinding.bind, which resolves that layout's own children.
      View backBtnLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutState == null) {
        break missingId;
      }
      // If this nested bind throws, the exception comes from BackBtnLayoutBinding rather than the
      // message below, and every lookup after this point is skipped.
      BackBtnLayoutBinding binding_backBtnLayoutState = BackBtnLayoutBinding.bind(backBtnLayoutState);

      id = R.id.edit_state_coll;
      CollapsingToolbarLayout editStateColl = ViewBindings.findChildViewById(rootView, id);
      if (editStateColl == null) {
        break missingId;
      }

      id = R.id.edit_state_toolbar;
      Toolbar editStateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editStateToolbar == null) {
        break missingId;
      }

      id = R.id.empty_view_message;
      CenterTextView emptyViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessage == null) {
        break missingId;
      }

      id = R.id.get_pdf;
      TextView getPdf = ViewBindings.findChildViewById(rootView, id);
      if (getPdf == null) {
        break missingId;
      }

      id = R.id.language_img;
      ImageView languageImg = ViewBindings.findChildViewById(rootView, id);
      if (languageImg == null) {
        break missingId;
      }

      id = R.id.more_arrow;
      ImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.more_arrow_language;
      ImageView moreArrowLanguage = ViewBindings.findChildViewById(rootView, id);
      if (moreArrowLanguage == null) {
        break missingId;
      }

      id = R.id.more_arrow_time;
      ImageView moreArrowTime = ViewBindings.findChildViewById(rootView, id);
      if (moreArrowTime == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parent_layout_empty;
      NestedScrollView parentLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutEmpty == null) {
        break missingId;
      }

      // This id is R.id.scrollView, in camel case unlike the other ids, so the layout must keep
      // that exact name for the lookup to succeed.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_state_account;
      ConstraintLayout settingStateAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingStateAccount == null) {
        break missingId;
      }

      id = R.id.setting_state_language;
      ConstraintLayout settingStateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingStateLanguage == null) {
        break missingId;
      }

      id = R.id.setting_state_time;
      ConstraintLayout settingStateTime = ViewBindings.findChildViewById(rootView, id);
      if (settingStateTime == null) {
        break missingId;
      }

      id = R.id.state_account;
      TextView stateAccount = ViewBindings.findChildViewById(rootView, id);
      if (stateAccount == null) {
        break missingId;
      }

      id = R.id.state_language;
      TextView stateLanguage = ViewBindings.findChildViewById(rootView, id);
      if (stateLanguage == null) {
        break missingId;
      }

      id = R.id.state_time;
      TextView stateTime = ViewBindings.findChildViewById(rootView, id);
      if (stateTime == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = ViewBindings.findChildViewById(rootView, id);
      if (timeImg == null) {
        break missingId;
      }

      // The root cast assumes activity_statement's top view is a FrameLayout; the arguments follow
      // the constructor's parameter order, which matches the field order.
      return new ActivityStatementBinding((FrameLayout) rootView, accountImg,
          binding_backBtnLayoutState, editStateColl, editStateToolbar, emptyViewMessage, getPdf,
          languageImg, moreArrow, moreArrowLanguage, moreArrowTime, parentLayout, parentLayoutEmpty,
          scrollView, settingStateAccount, settingStateLanguage, settingStateTime, stateAccount,
          stateLanguage, stateTime, timeImg);
    }
    // For example, if account_img through get_pdf all resolve but language_img does not, id is
    // R.id.language_img and getResourceName puts its full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
