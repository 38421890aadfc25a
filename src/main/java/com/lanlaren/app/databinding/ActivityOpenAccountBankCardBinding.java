/*
 * Binds the views of the activity_open_account_bank_card layout to typed final fields so that the
 * screen's code can read them directly. inflate inflates the layout, attaches it when asked, and
 * passes the root to bind. bind resolves each required id in a fixed order, including a
 * ClearableInputView and a ConstraintLayout, and constructs the binding only when all of them are
 * found. A missing id ends in a NullPointerException whose message carries that id's resource
 * name. The root itself is stored twice, as rootView and as rootFrame.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.openaccount.ClearableInputView;

public final class ActivityOpenAccountBankCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bankCardImg;

  @NonNull
  public final ConstraintLayout bankCardImgLayout;

  @NonNull
  public final ClearableInputView bankCardInput;

  @NonNull
  public final AppCompatTextView bankCardTip;

  @NonNull
  public final LinearLayout bankCardTipLayout;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout emailLayout;

  /**
   * Same object as rootView, since bind sets it from the cast root view.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatTextView textTop;

  @NonNull
  public final ImageView tipImg;

  /**
   * Arguments are stored as given, and the constructor checks none of them. The NonNull
   * annotations therefore depend on bind or the caller supplying real views.
   */
  public ActivityOpenAccountBankCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView bankCardImg,
      @NonNull ConstraintLayout bankCardImgLayout, @NonNull ClearableInputView bankCardInput,
      @NonNull AppCompatTextView bankCardTip, @NonNull LinearLayout bankCardTipLayout,
      @NonNull TextView btnSubmit, @NonNull LinearLayout emailLayout,
      @NonNull FrameLayout rootFrame, @NonNull AppCompatTextView textTop, @NonNull ImageView tipImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bankCardImg = bankCardImg;
    this.bankCardImgLayout = bankCardImgLayout;
    this.bankCardInput = bankCardInput;
    this.bankCardTip = bankCardTip;
    this.bankCardTipLayout = bankCardTipLayout;
    this.btnSubmit = btnSubmit;
    this.emailLayout = emailLayout;
    this.rootFrame = rootFrame;
    this.textTop = textTop;
    this.tipImg = tipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is created detached and without
    // layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the attaching under this method's control.
    // With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_open_account_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break lands on the throw after this block, with id naming the lookup that failed. For
    // example, if bank_card_tip is absent, the first four views have already been found and the
    // message names bank_card_tip.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bank_card_img;
      ImageView bankCardImg = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImg == null) {
        break missingId;
      }

      id = R.id.bank_card_img_layout;
      ConstraintLayout bankCardImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankCardImgLayout == null) {
        break missingId;
      }

      id = R.id.bank_card_input;
      // The target type comes from the assignment. A view with this id that is not a
      // ClearableInputView throws ClassCastException instead of taking the missing-id path.
      ClearableInputView bankCardInput = ViewBindings.findChildViewById(rootView, id);
      if (bankCardInput == null) {
        break missingId;
      }

      id = R.id.bank_card_tip;
      AppCompatTextView bankCardTip = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTip == null) {
        break missingId;
      }

      id = R.id.bank_card_tip_layout;
      LinearLayout bankCardTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTipLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a FrameLayout fails here with
      // ClassCastException even though text_top and tip_img have not yet been checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.text_top;
      AppCompatTextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.tip_img;
      ImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      return new ActivityOpenAccountBankCardBinding((FrameLayout) rootView, backImg, bankCardImg,
          bankCardImgLayout, bankCardInput, bankCardTip, bankCardTipLayout, btnSubmit, emailLayout,
          rootFrame, textTop, tipImg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
