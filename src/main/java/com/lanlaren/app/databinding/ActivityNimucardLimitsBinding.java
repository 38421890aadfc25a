/*
 * Binds the views of the activity_nimucard_limits layout to typed final fields, so callers reach
 * each view without looking it up again. Both inflate overloads end in bind, and callers that
 * already hold an inflated root can call bind directly. bind resolves every required id beneath
 * the root in a fixed order and wraps the included back button view in its own
 * BackBtnLayoutBinding. It calls the constructor only when every view was found; otherwise it
 * throws a NullPointerException naming the first missing id. Most controls come in pairs whose
 * second member carries the Offline suffix.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

/**
 * Holds one reference per required view. Every field is final and set once by the constructor, so
 * a binding keeps pointing at the same views for its whole life.
 */
public final class ActivityNimucardLimitsBinding implements ViewBinding {
  /**
   * The layout root itself, which getRoot returns. bind gets it by casting the view it was handed,
   * so that view must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the included back button. It is found under the id back_btn_layout_limit,
   * whose name differs from the field name.
   */
  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView cardImgOffline;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currencyOffline;

  @NonNull
  public final EditText editLimit;

  @NonNull
  public final EditText editLimitOffline;

  @NonNull
  public final LinearLayout layoutLimit;

  @NonNull
  public final LinearLayout layoutLimitOffline;

  @NonNull
  public final TextView limitSubmit;

  @NonNull
  public final TextView limitSubmitOffline;

  @NonNull
  public final TextView limitTip;

  @NonNull
  public final TextView limitTipOffline;

  @NonNull
  public final ToggleButton limitToggle;

  @NonNull
  public final ToggleButton limitToggleOffline;

  @NonNull
  public final TextView limitToggleText;

  @NonNull
  public final TextView limitToggleTextOffline;

  @NonNull
  public final TextView title;

  /**
   * Stores the views as given and checks none of them, because the NonNull marks are only
   * annotations. bind is the path that makes sure all of them come from one inflated tree and are
   * present.
   */
  public ActivityNimucardLimitsBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull ImageView cardImg,
      @NonNull ImageView cardImgOffline, @NonNull TextView currency,
      @NonNull TextView currencyOffline, @NonNull EditText editLimit,
      @NonNull EditText editLimitOffline, @NonNull LinearLayout layoutLimit,
      @NonNull LinearLayout layoutLimitOffline, @NonNull TextView limitSubmit,
      @NonNull TextView limitSubmitOffline, @NonNull TextView limitTip,
      @NonNull TextView limitTipOffline, @NonNull ToggleButton limitToggle,
      @NonNull ToggleButton limitToggleOffline, @NonNull TextView limitToggleText,
      @NonNull TextView limitToggleTextOffline, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.cardImg = cardImg;
    this.cardImgOffline = cardImgOffline;
    this.currency = currency;
    this.currencyOffline = currencyOffline;
    this.editLimit = editLimit;
    this.editLimitOffline = editLimitOffline;
    this.layoutLimit = layoutLimit;
    this.layoutLimitOffline = layoutLimitOffline;
    this.limitSubmit = limitSubmit;
    this.limitSubmitOffline = limitSubmitOffline;
    this.limitTip = limitTip;
    this.limitTipOffline = limitTipOffline;
    this.limitToggle = limitToggle;
    this.limitToggleOffline = limitToggleOffline;
    this.limitToggleText = limitToggleText;
    this.limitToggleTextOffline = limitToggleTextOffline;
    this.title = title;
  }

  /**
   * Meets the ViewBinding contract by returning the same FrameLayout that bind received, already
   * narrowed from View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityNimucardLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNimucardLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so attachToParent true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_nimucard_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths reach the same bind, so the root is checked against the same ids whether
    // or not it was attached.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView with ViewBindings.findChildViewById, in the order
   * the constructor takes them, and gives up at the first view it cannot find.
   */
  @NonNull
  public static ActivityNimucardLimitsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.back_btn_layout_limit;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      // Builds the nested binding only after the null check has passed, so
      // BackBtnLayoutBinding.bind is never handed a null view.
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_img_offline;
      ImageView cardImgOffline = ViewBindings.findChildViewById(rootView, id);
      if (cardImgOffline == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_offline;
      TextView currencyOffline = ViewBindings.findChildViewById(rootView, id);
      if (currencyOffline == null) {
        break missingId;
      }

      id = R.id.edit_limit;
      EditText editLimit = ViewBindings.findChildViewById(rootView, id);
      if (editLimit == null) {
        break missingId;
      }

      id = R.id.edit_limit_offline;
      EditText editLimitOffline = ViewBindings.findChildViewById(rootView, id);
      if (editLimitOffline == null) {
        break missingId;
      }

      id = R.id.layout_limit;
      LinearLayout layoutLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.layout_limit_offline;
      LinearLayout layoutLimitOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimitOffline == null) {
        break missingId;
      }

      id = R.id.limit_submit;
      TextView limitSubmit = ViewBindings.findChildViewById(rootView, id);
      if (limitSubmit == null) {
        break missingId;
      }

      id = R.id.limit_submit_offline;
      TextView limitSubmitOffline = ViewBindings.findChildViewById(rootView, id);
      if (limitSubmitOffline == null) {
        break missingId;
      }

      id = R.id.limit_tip;
      TextView limitTip = ViewBindings.findChildViewById(rootView, id);
      if (limitTip == null) {
        break missingId;
      }

      id = R.id.limit_tip_offline;
      TextView limitTipOffline = ViewBindings.findChildViewById(rootView, id);
      if (limitTipOffline == null) {
        break missingId;
      }

      id = R.id.limit_toggle;
      ToggleButton limitToggle = ViewBindings.findChildViewById(rootView, id);
      if (limitToggle == null) {
        break missingId;
      }

      id = R.id.limit_toggle_offline;
      ToggleButton limitToggleOffline = ViewBindings.findChildViewById(rootView, id);
      if (limitToggleOffline == null) {
        break missingId;
      }

      id = R.id.limit_toggle_text;
      TextView limitToggleText = ViewBindings.findChildViewById(rootView, id);
      if (limitToggleText == null) {
        break missingId;
      }

      id = R.id.limit_toggle_text_offline;
      TextView limitToggleTextOffline = ViewBindings.findChildViewById(rootView, id);
      if (limitToggleTextOffline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when every id
      // was found.
      return new ActivityNimucardLimitsBinding((FrameLayout) rootView, binding_backBtnLayout,
          cardImg, cardImgOffline, currency, currencyOffline, editLimit, editLimitOffline,
          layoutLimit, layoutLimitOffline, limitSubmit, limitSubmitOffline, limitTip,
          limitTipOffline, limitToggle, limitToggleOffline, limitToggleText,
          limitToggleTextOffline, title);
    }
    // Reached only through a break. For example, a layout lacking limit_tip passes the first
    // eleven checks and leaves id at R.id.limit_tip, so the message ends with a resource name of
    // the form package:id/limit_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName can itself throw Resources.NotFoundException if id has no entry in the app's
    // resources; otherwise the caller sees this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
