/*
 * Binds the add-money result screen. inflate loads R.layout.activity_add_money_result and hands
 * the root to bind. bind looks up six child views by id, wraps the back-button subtree in
 * BackLayoutBindBinding, and returns a holder only when all six are present. The views include
 * text for the amount and state, a status image, and a Lottie animation view kept in the
 * progressBar field. rootView and rootFrame reference the same FrameLayout.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlaren.app.R;

public final class ActivityAddMoneyResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final BackLayoutBindBinding backLayout;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Declared as LottieAnimationView, so the element with id progressBar must be that type or the
   * typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final ImageView stateImg;

  public ActivityAddMoneyResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull BackLayoutBindBinding backLayout,
      @NonNull AppCompatTextView done, @NonNull FrameLayout rootFrame,
      @NonNull LottieAnimationView progressBar, @NonNull AppCompatTextView state,
      @NonNull ImageView stateImg) {
    this.rootView = rootView;
    this.amount = amount;
    this.backLayout = backLayout;
    this.done = done;
    this.rootFrame = rootFrame;
    this.progressBar = progressBar;
    this.state = state;
    this.stateImg = stateImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards, so bind gets the layout root rather
   * than parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAddMoneyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_money_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoneyResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Same id as the back layout on the add-money screen; the view found is passed to
      // BackLayoutBindBinding.bind instead of being stored directly.
      id = R.id.back_btn_layout_aa;
      View backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }
      BackLayoutBindBinding binding_backLayout = BackLayoutBindBinding.bind(backLayout);

      id = R.id.done;
      AppCompatTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // No lookup here: rootFrame is the root itself, cast only after amount, the back layout and
      // done have been found.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatTextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      // Constructed only after all six lookups pass; the order above decides which id is reported
      // if more than one is absent.
      return new ActivityAddMoneyResultBinding((FrameLayout) rootView, amount, binding_backLayout,
          done, rootFrame, progressBar, state, stateImg);
    }
    // A missing state view, for example, is reported as "com.lanlaren.app:id/state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
