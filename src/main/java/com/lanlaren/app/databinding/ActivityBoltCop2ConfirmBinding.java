/*
 * Binds the activity_bolt_cop2_confirm layout. inflate loads the layout, which has a FrameLayout
 * root, and calls bind. bind finds thirteen children by id, treats the root itself as flContainer,
 * and returns every view with the root in one holder with final fields. Each text field is typed
 * AppCompatTextView, so the matching views must be of that class or a subclass. If any lookup
 * returns null, bind throws a NullPointerException that names the first missing id in lookup
 * order.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityBoltCop2ConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView accName;

  @NonNull
  public final AppCompatTextView accNameTitle;

  @NonNull
  public final AppCompatTextView bsbTitle;

  @NonNull
  public final ImageView btnLeft;

  /**
   * btn_save is typed AppCompatTextView rather than a button class.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Set by bind to the root FrameLayout itself, so a binding built by bind holds the same object
   * here as in rootView.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView payId;

  @NonNull
  public final LinearLayout rectBg;

  @NonNull
  public final View rectLine;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final AppCompatTextView titleAddBank;

  /**
   * Stores fourteen views as given, with no checks; only bind makes sure they are non-null.
   */
  public ActivityBoltCop2ConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView accName, @NonNull AppCompatTextView accNameTitle,
      @NonNull AppCompatTextView bsbTitle, @NonNull ImageView btnLeft,
      @NonNull AppCompatTextView btnSave, @NonNull FrameLayout flContainer,
      @NonNull AppCompatTextView msg, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView payId, @NonNull LinearLayout rectBg, @NonNull View rectLine,
      @NonNull ImageView stateImg, @NonNull AppCompatTextView tip,
      @NonNull AppCompatTextView titleAddBank) {
    this.rootView = rootView;
    this.accName = accName;
    this.accNameTitle = accNameTitle;
    this.bsbTitle = bsbTitle;
    this.btnLeft = btnLeft;
    this.btnSave = btnSave;
    this.flContainer = flContainer;
    this.msg = msg;
    this.name = name;
    this.payId = payId;
    this.rectBg = rectBg;
    this.rectLine = rectLine;
    this.stateImg = stateImg;
    this.tip = tip;
    this.titleAddBank = titleAddBank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoltCop2ConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoltCop2ConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bolt_cop2_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids from acc_name to title_add_bank in a fixed order. For example, if rect_bg is
   * missing, the eight lookups before it succeed and id becomes rect_bg. rect_line, state_img, tip
   * and title_add_bank are never looked up.
   */
  @NonNull
  public static ActivityBoltCop2ConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.acc_name;
      AppCompatTextView accName = ViewBindings.findChildViewById(rootView, id);
      if (accName == null) {
        break missingId;
      }

      id = R.id.acc_name_title;
      AppCompatTextView accNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (accNameTitle == null) {
        break missingId;
      }

      id = R.id.bsb_title;
      AppCompatTextView bsbTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsbTitle == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // flContainer is the root itself, so it needs no lookup; a root that is not a FrameLayout
      // throws ClassCastException here, before msg is checked.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.msg;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay_id;
      AppCompatTextView payId = ViewBindings.findChildViewById(rootView, id);
      if (payId == null) {
        break missingId;
      }

      id = R.id.rect_bg;
      LinearLayout rectBg = ViewBindings.findChildViewById(rootView, id);
      if (rectBg == null) {
        break missingId;
      }

      id = R.id.rect_line;
      View rectLine = ViewBindings.findChildViewById(rootView, id);
      if (rectLine == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_add_bank;
      AppCompatTextView titleAddBank = ViewBindings.findChildViewById(rootView, id);
      if (titleAddBank == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as flContainer.
      return new ActivityBoltCop2ConfirmBinding((FrameLayout) rootView, accName, accNameTitle,
          bsbTitle, btnLeft, btnSave, flContainer, msg, name, payId, rectBg, rectLine, stateImg, tip,
          titleAddBank);
    }
    // The resource name gives the first absent id, for example "Missing required view with ID:
    // com.lanlaren.app:id/pay_id".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
