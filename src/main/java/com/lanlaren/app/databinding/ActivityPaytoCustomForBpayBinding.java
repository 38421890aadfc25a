/*
 * Binds the views of the activity_payto_custom_for_bpay layout to typed final fields. The flow is
 * inflate, then bind, then the constructor. inflate builds the view tree from the layout, bind
 * looks up each required child by resource ID, and the constructor stores the results. bind stops
 * at the first ID it cannot find and throws a NullPointerException naming that ID, so a binding is
 * either complete or not created at all. Callers read the public fields directly and use getRoot
 * as the content view.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.AdjustEditText;

/**
 * Every field is final and set exactly once by the constructor. The view references never change
 * for the life of the binding, even if the views themselves are later removed or altered.
 */
public final class ActivityPaytoCustomForBpayBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object stored in root, because bind passes the cast root
   * view for both parameters.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.aa_edit_layout_r. The field name and the ID name differ, so search by the ID
   * when matching this field to the layout XML.
   */
  @NonNull
  public final ConstraintLayout aaEditLayout;

  /**
   * Bound from R.id.arrow_banoid, not from an ID matching the field name.
   */
  @NonNull
  public final ImageView arrowId;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView classifyArrow;

  @NonNull
  public final TextView classifyDel;

  @NonNull
  public final TextView classifyTitle;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorTip;

  /**
   * Bound from R.id.error_tip_l.
   */
  @NonNull
  public final LinearLayout errorTipLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final EditText fouceTools;

  @NonNull
  public final ImageView fromAccountArrow;

  @NonNull
  public final AppCompatTextView fromAccountBalance;

  @NonNull
  public final ConstraintLayout fromAccountLayout;

  @NonNull
  public final TextView fromAccountLayoutTitle;

  @NonNull
  public final TextView fromAccountTitle;

  @NonNull
  public final TextView helpTitle;

  /**
   * Bound from R.id.hide_layout1.
   */
  @NonNull
  public final ConstraintLayout hideLayout;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View hideLine;

  @NonNull
  public final ImageView imgClassify;

  @NonNull
  public final ImageView imgFromAccount;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgReference;

  @NonNull
  public final ImageView imgToAccount;

  @NonNull
  public final LinearLayout itemLayoutParent;

  /**
   * Also typed as a plain View, so any layout-specific API needs a cast by the caller.
   */
  @NonNull
  public final View locationLayout;

  @NonNull
  public final ImageView noteArrow;

  /**
   * Bound from R.id.note_clssify_layout, whose spelling differs from the field name.
   */
  @NonNull
  public final LinearLayout noteClassifyLayout;

  @NonNull
  public final TextView noteDel;

  @NonNull
  public final TextView noteTitle;

  /**
   * Typed as the app's own AdjustEditText. The element with ID num_edit in the layout must be that
   * class, or bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AdjustEditText numEdit;

  /**
   * Bound from R.id.pay_arrow_img.
   */
  @NonNull
  public final ImageView payArrowImage;

  @NonNull
  public final ConstraintLayout payClassify2;

  @NonNull
  public final EditText payCurrencyCode;

  @NonNull
  public final ImageView payCurrencyImage;

  @NonNull
  public final ConstraintLayout payNote2;

  @NonNull
  public final TextView payToBtn;

  @NonNull
  public final ProgressBar progressRate;

  @NonNull
  public final ImageView referenceArrow;

  @NonNull
  public final TextView referenceDel;

  @NonNull
  public final ConstraintLayout referenceLayout;

  @NonNull
  public final TextView referenceTitle;

  /**
   * Not looked up by ID. bind sets it by casting the root view itself, so it always refers to the
   * same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ScrollView scrollCustom;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final AppCompatTextView toAccountBalance;

  @NonNull
  public final LinearLayout toAccountCenterLayout;

  @NonNull
  public final TextView toAccountDel;

  @NonNull
  public final TextView toAccountTitle;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView transferAll;

  @NonNull
  public final TextView unionBalanceTextFee;

  @NonNull
  public final LinearLayout unionFeeLayout;

  /**
   * Bound from R.id.union_progress_rate_fee.
   */
  @NonNull
  public final ProgressBar unionProgressRate;

  /**
   * Stores each argument as given, with no null or type checks; the NonNull annotations are not
   * enforced at run time. The parameters are positional and many share a type, such as the
   * TextViews. Swapping two arguments in bind's call would still compile but would bind the wrong
   * views, so keep bind's argument list in the same order as this signature.
   */
  public ActivityPaytoCustomForBpayBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout aaEditLayout, @NonNull ImageView arrowId,
      @NonNull TextView balanceText, @NonNull ImageView btnLeft, @NonNull ImageView classifyArrow,
      @NonNull TextView classifyDel, @NonNull TextView classifyTitle,
      @NonNull LinearLayout currencyLayout, @NonNull ImageView errorImg, @NonNull TextView errorTip,
      @NonNull LinearLayout errorTipLayout, @NonNull TextView feeText, @NonNull EditText fouceTools,
      @NonNull ImageView fromAccountArrow, @NonNull AppCompatTextView fromAccountBalance,
      @NonNull ConstraintLayout fromAccountLayout, @NonNull TextView fromAccountLayoutTitle,
      @NonNull TextView fromAccountTitle, @NonNull TextView helpTitle,
      @NonNull ConstraintLayout hideLayout, @NonNull View hideLine, @NonNull ImageView imgClassify,
      @NonNull ImageView imgFromAccount, @NonNull ImageView imgNote,
      @NonNull ImageView imgReference, @NonNull ImageView imgToAccount,
      @NonNull LinearLayout itemLayoutParent, @NonNull View locationLayout,
      @NonNull ImageView noteArrow, @NonNull LinearLayout noteClassifyLayout,
      @NonNull TextView noteDel, @NonNull TextView noteTitle, @NonNull AdjustEditText numEdit,
      @NonNull ImageView payArrowImage, @NonNull ConstraintLayout payClassify2,
      @NonNull EditText payCurrencyCode, @NonNull ImageView payCurrencyImage,
      @NonNull ConstraintLayout payNote2, @NonNull TextView payToBtn,
      @NonNull ProgressBar progressRate, @NonNull ImageView referenceArrow,
      @NonNull TextView referenceDel, @NonNull ConstraintLayout referenceLayout,
      @NonNull TextView referenceTitle, @NonNull FrameLayout root, @NonNull ScrollView scrollCustom,
      @NonNull TextView titleTop, @NonNull AppCompatTextView toAccountBalance,
      @NonNull LinearLayout toAccountCenterLayout, @NonNull TextView toAccountDel,
      @NonNull TextView toAccountTitle, @NonNull LinearLayout topLayout,
      @NonNull TextView topText, @NonNull TextView transferAll,
      @NonNull TextView unionBalanceTextFee, @NonNull LinearLayout unionFeeLayout,
      @NonNull ProgressBar unionProgressRate) {
    this.rootView = rootView;
    this.aaEditLayout = aaEditLayout;
    this.arrowId = arrowId;
    this.balanceText = balanceText;
    this.btnLeft = btnLeft;
    this.classifyArrow = classifyArrow;
    this.classifyDel = classifyDel;
    this.classifyTitle = classifyTitle;
    this.currencyLayout = currencyLayout;
    this.errorImg = errorImg;
    this.errorTip = errorTip;
    this.errorTipLayout = errorTipLayout;
    this.feeText = feeText;
    this.fouceTools = fouceTools;
    this.fromAccountArrow = fromAccountArrow;
    this.fromAccountBalance = fromAccountBalance;
    this.fromAccountLayout = fromAccountLayout;
    this.fromAccountLayoutTitle = fromAccountLayoutTitle;
    this.fromAccountTitle = fromAccountTitle;
    this.helpTitle = helpTitle;
    this.hideLayout = hideLayout;
    this.hideLine = hideLine;
    this.imgClassify = imgClassify;
    this.imgFromAccount = imgFromAccount;
    this.imgNote = imgNote;
    this.imgReference = imgReference;
    this.imgToAccount = imgToAccount;
    this.itemLayoutParent = itemLayoutParent;
    this.locationLayout = locationLayout;
    this.noteArrow = noteArrow;
    this.noteClassifyLayout = noteClassifyLayout;
    this.noteDel = noteDel;
    this.noteTitle = noteTitle;
    this.numEdit = numEdit;
    this.payArrowImage = payArrowImage;
    this.payClassify2 = payClassify2;
    this.payCurrencyCode = payCurrencyCode;
    this.payCurrencyImage = payCurrencyImage;
    this.payNote2 = payNote2;
    this.payToBtn = payToBtn;
    this.progressRate = progressRate;
    this.referenceArrow = referenceArrow;
    this.referenceDel = referenceDel;
    this.referenceLayout = referenceLayout;
    this.referenceTitle = referenceTitle;
    this.root = root;
    this.scrollCustom = scrollCustom;
    this.titleTop = titleTop;
    this.toAccountBalance = toAccountBalance;
    this.toAccountCenterLayout = toAccountCenterLayout;
    this.toAccountDel = toAccountDel;
    this.toAccountTitle = toAccountTitle;
    this.topLayout = topLayout;
    this.topText = topText;
    this.transferAll = transferAll;
    this.unionBalanceTextFee = unionBalanceTextFee;
    this.unionFeeLayout = unionFeeLayout;
    this.unionProgressRate = unionProgressRate;
  }

  /**
   * Gives the outermost FrameLayout of the layout, the view a caller passes to setContentView or
   * adds to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The layout root's layout_* attributes therefore
   * have no parent to resolve against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityPaytoCustomForBpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a fully bound instance. If attachToParent is true, the root is
   * also added to parent before binding.
   */
  @NonNull
  public static ActivityPaytoCustomForBpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment here. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the layout root. A non-null parent still supplies
    // layout parameters for the inflated root.
    View root = inflater.inflate(R.layout.activity_payto_custom_for_bpay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root has been added to parent. If a required view is missing, the
    // exception is thrown while the inflated tree stays attached to parent.
    return bind(root);
  }

  /**
   * Checks the required IDs one by one against rootView's hierarchy, in a fixed order, and returns
   * a binding only if all of them are found. A failed lookup jumps out of the labelled block to
   * the exception at the end. Each lookup result is assigned to a typed local, so a view of the
   * wrong class fails there with a ClassCastException rather than a missing-ID error.
   */
  @NonNull
  public static ActivityPaytoCustomForBpayBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. When a break happens, it still holds the ID that
    // failed, and that is the only data the error path after the block uses.
    int id;
    // The labelled block replaces an if-else chain. Any break skips the constructor call and falls
    // through to the error path, and a successful pass returns from inside the block.
    missingId: {
      // Lookups run in this order. If several views are missing, only the first one in this
      // sequence is reported; for example, if both classify_del and fee_text are absent, the
      // message names classify_del.
      id = R.id.aa_edit_layout_r;
      ConstraintLayout aaEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (aaEditLayout == null) {
        break missingId;
      }

      id = R.id.arrow_banoid;
      ImageView arrowId = ViewBindings.findChildViewById(rootView, id);
      if (arrowId == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.classify_arrow;
      ImageView classifyArrow = ViewBindings.findChildViewById(rootView, id);
      if (classifyArrow == null) {
        break missingId;
      }

      id = R.id.classify_del;
      TextView classifyDel = ViewBindings.findChildViewById(rootView, id);
      if (classifyDel == null) {
        break missingId;
      }

      id = R.id.classify_title;
      TextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = R.id.currency_layout;
      LinearLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_tip;
      TextView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.error_tip_l;
      LinearLayout errorTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorTipLayout == null) {
        break missingId;
      }

      id = R.id.fee_text;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.fouce_tools;
      EditText fouceTools = ViewBindings.findChildViewById(rootView, id);
      if (fouceTools == null) {
        break missingId;
      }

      id = R.id.from_account_arrow;
      ImageView fromAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountArrow == null) {
        break missingId;
      }

      id = R.id.from_account_balance;
      AppCompatTextView fromAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountBalance == null) {
        break missingId;
      }

      id = R.id.from_account_layout;
      ConstraintLayout fromAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountLayout == null) {
        break missingId;
      }

      id = R.id.from_account_layout_title;
      TextView fromAccountLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountLayoutTitle == null) {
        break missingId;
      }

      id = R.id.from_account_title;
      TextView fromAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountTitle == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.hide_layout1;
      ConstraintLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.hide_line;
      View hideLine = ViewBindings.findChildViewById(rootView, id);
      if (hideLine == null) {
        break missingId;
      }

      id = R.id.img_classify;
      ImageView imgClassify = ViewBindings.findChildViewById(rootView, id);
      if (imgClassify == null) {
        break missingId;
      }

      id = R.id.img_from_account;
      ImageView imgFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgFromAccount == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_reference;
      ImageView imgReference = ViewBindings.findChildViewById(rootView, id);
      if (imgReference == null) {
        break missingId;
      }

      id = R.id.img_to_account;
      ImageView imgToAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgToAccount == null) {
        break missingId;
      }

      id = R.id.item_layout_parent;
      LinearLayout itemLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutParent == null) {
        break missingId;
      }

      id = R.id.location_layout;
      View locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.note_arrow;
      ImageView noteArrow = ViewBindings.findChildViewById(rootView, id);
      if (noteArrow == null) {
        break missingId;
      }

      id = R.id.note_clssify_layout;
      LinearLayout noteClassifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteClassifyLayout == null) {
        break missingId;
      }

      id = R.id.note_del;
      TextView noteDel = ViewBindings.findChildViewById(rootView, id);
      if (noteDel == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.num_edit;
      AdjustEditText numEdit = ViewBindings.findChildViewById(rootView, id);
      if (numEdit == null) {
        break missingId;
      }

      id = R.id.pay_arrow_img;
      ImageView payArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (payArrowImage == null) {
        break missingId;
      }

      id = R.id.pay_classify2;
      ConstraintLayout payClassify2 = ViewBindings.findChildViewById(rootView, id);
      if (payClassify2 == null) {
        break missingId;
      }

      id = R.id.pay_currency_code;
      EditText payCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (payCurrencyCode == null) {
        break missingId;
      }

      id = R.id.pay_currency_image;
      ImageView payCurrencyImage = ViewBindings.findChildViewById(rootView, id);
      if (payCurrencyImage == null) {
        break missingId;
      }

      id = R.id.pay_note2;
      ConstraintLayout payNote2 = ViewBindings.findChildViewById(rootView, id);
      if (payNote2 == null) {
        break missingId;
      }

      id = R.id.pay_to_btn;
      TextView payToBtn = ViewBindings.findChildViewById(rootView, id);
      if (payToBtn == null) {
        break missingId;
      }

      id = R.id.progress_rate;
      ProgressBar progressRate = ViewBindings.findChildViewById(rootView, id);
      if (progressRate == null) {
        break missingId;
      }

      id = R.id.reference_arrow;
      ImageView referenceArrow = ViewBindings.findChildViewById(rootView, id);
      if (referenceArrow == null) {
        break missingId;
      }

      id = R.id.reference_del;
      TextView referenceDel = ViewBindings.findChildViewById(rootView, id);
      if (referenceDel == null) {
        break missingId;
      }

      id = R.id.reference_layout;
      ConstraintLayout referenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceLayout == null) {
        break missingId;
      }

      id = R.id.reference_title;
      TextView referenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceTitle == null) {
        break missingId;
      }

      // The root is cast here without a lookup and without an instanceof check. If the layout root
      // is not a FrameLayout, this throws a ClassCastException. That only happens after every
      // earlier ID has been found, so a missing earlier view is still reported first.
      FrameLayout root = (FrameLayout) rootView;

      // Lookups continue after the root cast. A root of the wrong type therefore masks any missing
      // ID from here on.
      id = R.id.scroll_custom;
      ScrollView scrollCustom = ViewBindings.findChildViewById(rootView, id);
      if (scrollCustom == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.to_account_balance;
      AppCompatTextView toAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (toAccountBalance == null) {
        break missingId;
      }

      id = R.id.to_account_center_layout;
      LinearLayout toAccountCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (toAccountCenterLayout == null) {
        break missingId;
      }

      id = R.id.to_account_del;
      TextView toAccountDel = ViewBindings.findChildViewById(rootView, id);
      if (toAccountDel == null) {
        break missingId;
      }

      id = R.id.to_account_title;
      TextView toAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (toAccountTitle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.transfer_all;
      TextView transferAll = ViewBindings.findChildViewById(rootView, id);
      if (transferAll == null) {
        break missingId;
      }

      id = R.id.union_balance_text_fee;
      TextView unionBalanceTextFee = ViewBindings.findChildViewById(rootView, id);
      if (unionBalanceTextFee == null) {
        break missingId;
      }

      id = R.id.union_fee_layout;
      LinearLayout unionFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (unionFeeLayout == null) {
        break missingId;
      }

      id = R.id.union_progress_rate_fee;
      ProgressBar unionProgressRate = ViewBindings.findChildViewById(rootView, id);
      if (unionProgressRate == null) {
        break missingId;
      }

      // Runs only when every lookup above succeeded, so no argument is null. rootView is cast
      // again for the first parameter, and root, which is the same object, is passed for the root
      // field.
      return new ActivityPaytoCustomForBpayBinding((FrameLayout) rootView, aaEditLayout,
          arrowId, balanceText, btnLeft, classifyArrow, classifyDel, classifyTitle,
          currencyLayout, errorImg, errorTip, errorTipLayout, feeText, fouceTools, fromAccountArrow,
          fromAccountBalance, fromAccountLayout, fromAccountLayoutTitle, fromAccountTitle,
          helpTitle, hideLayout, hideLine, imgClassify, imgFromAccount, imgNote, imgReference,
          imgToAccount, itemLayoutParent, locationLayout, noteArrow, noteClassifyLayout, noteDel,
          noteTitle, numEdit, payArrowImage, payClassify2, payCurrencyCode, payCurrencyImage,
          payNote2, payToBtn, progressRate, referenceArrow, referenceDel, referenceLayout,
          referenceTitle, root, scrollCustom, titleTop, toAccountBalance, toAccountCenterLayout,
          toAccountDel, toAccountTitle, topLayout, topText, transferAll, unionBalanceTextFee,
          unionFeeLayout, unionProgressRate);
    }
    // Turns the numeric ID left in id into its full resource name in the package:type/entry form.
    // For example, a missing fee_text view is reported with a name ending in id/fee_text, which is
    // easier to search for in layout XML than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires. A caller of inflate or bind gets
    // this exception instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
