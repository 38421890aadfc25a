/*
 * Binds the activity_transactions_details layout to typed fields, including a nested
 * BackBtnLayoutBinding for an included back-button layout. inflate creates the tree and calls
 * bind. bind looks up each required child by id in a fixed order, wraps the included layout in its
 * own binding, and throws a NullPointerException naming the first id it cannot find. When every
 * lookup succeeds, the constructor stores all views in final fields. getRoot returns the root
 * FrameLayout, which is also stored as parentFrame.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.NoScrollListView;

public final class ActivityTransactionsDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view type under add_split_place, and callers get
   * no widget-specific methods without a cast.
   */
  @NonNull
  public final View addSplitPlace;

  /**
   * Holds the binding of the included layout rather than its root view; the views inside the
   * include are reached through this object's own fields.
   */
  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final TextView buttonSplit;

  @NonNull
  public final TextView buttonYinlian;

  @NonNull
  public final ImageView classifyImage;

  @NonNull
  public final TextView classifyText;

  /**
   * bind assigns whatever view sits under flowsdetails_listview to this type, so a view of another
   * type there fails with ClassCastException at that assignment instead of reaching the null
   * check.
   */
  @NonNull
  public final NoScrollListView flowsDetailsList;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView noteImage;

  @NonNull
  public final TextView noteText;

  /**
   * Same object as rootView; bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ConstraintLayout payClassifyLayout;

  @NonNull
  public final LinearLayout payNoteLayout;

  @NonNull
  public final LinearLayout splitLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Takes twenty views in field order; many neighbouring parameters share a type, so swapped
   * arguments in bind's call would still compile and silently bind the wrong views.
   */
  public ActivityTransactionsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull View addSplitPlace, @NonNull BackBtnLayoutBinding backBtnLayout,
      @NonNull TextView buttonSplit, @NonNull TextView buttonYinlian,
      @NonNull ImageView classifyImage, @NonNull TextView classifyText,
      @NonNull NoScrollListView flowsDetailsList, @NonNull TextView moneyText,
      @NonNull ImageView noteImage, @NonNull TextView noteText, @NonNull FrameLayout parentFrame,
      @NonNull LinearLayout parentLayout, @NonNull ConstraintLayout payClassifyLayout,
      @NonNull LinearLayout payNoteLayout, @NonNull LinearLayout splitLayout,
      @NonNull LinearLayout topLayout, @NonNull ImageView typeImage, @NonNull ImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.addSplitPlace = addSplitPlace;
    this.backBtnLayout = backBtnLayout;
    this.buttonSplit = buttonSplit;
    this.buttonYinlian = buttonYinlian;
    this.classifyImage = classifyImage;
    this.classifyText = classifyText;
    this.flowsDetailsList = flowsDetailsList;
    this.moneyText = moneyText;
    this.noteImage = noteImage;
    this.noteText = noteText;
    this.parentFrame = parentFrame;
    this.parentLayout = parentLayout;
    this.payClassifyLayout = payClassifyLayout;
    this.payNoteLayout = payNoteLayout;
    this.splitLayout = splitLayout;
    this.topLayout = topLayout;
    this.typeImage = typeImage;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; the explicit addView
    // below attaches only when attachToParent is true, which therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_transactions_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id holding that view's
    // id, so with several views missing only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.add_split_place;
      View addSplitPlace = ViewBindings.findChildViewById(rootView, id);
      if (addSplitPlace == null) {
        break missingId;
      }

      // The include is found as a plain View under back_btn_layout_a, the id the include carries
      // in this layout.
      id = R.id.back_btn_layout_a;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      // The included layout is bound right after its null check, so its inner lookups run before
      // any of the remaining views here are checked.
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.button_split;
      TextView buttonSplit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSplit == null) {
        break missingId;
      }

      id = R.id.button_yinlian;
      TextView buttonYinlian = ViewBindings.findChildViewById(rootView, id);
      if (buttonYinlian == null) {
        break missingId;
      }

      id = R.id.classify_img_t;
      ImageView classifyImage = ViewBindings.findChildViewById(rootView, id);
      if (classifyImage == null) {
        break missingId;
      }

      id = R.id.classify_str_t;
      TextView classifyText = ViewBindings.findChildViewById(rootView, id);
      if (classifyText == null) {
        break missingId;
      }

      id = R.id.flowsdetails_listview;
      NoScrollListView flowsDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (flowsDetailsList == null) {
        break missingId;
      }

      id = R.id.money_txt;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.note_img_pay_t;
      ImageView noteImage = ViewBindings.findChildViewById(rootView, id);
      if (noteImage == null) {
        break missingId;
      }

      id = R.id.note_str_pay_t;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // No lookup is made here because the root is the layout's outer frame and cannot be missing;
      // a root that is not a FrameLayout throws ClassCastException at this cast, before the later
      // lookups run, and id is left unchanged.
      FrameLayout parentFrame = (FrameLayout) rootView;

      id = R.id.parent_layout_l;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.pay_classify_t;
      ConstraintLayout payClassifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (payClassifyLayout == null) {
        break missingId;
      }

      id = R.id.pay_note_t;
      LinearLayout payNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (payNoteLayout == null) {
        break missingId;
      }

      id = R.id.split_linear;
      LinearLayout splitLayout = ViewBindings.findChildViewById(rootView, id);
      if (splitLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all eighteen id lookups succeeded; rootView and parentFrame are passed
      // as the same root object.
      return new ActivityTransactionsDetailsBinding((FrameLayout) rootView, addSplitPlace,
          binding_backBtnLayout, buttonSplit, buttonYinlian, classifyImage, classifyText,
          flowsDetailsList, moneyText, noteImage, noteText, parentFrame, parentLayout,
          payClassifyLayout, payNoteLayout, splitLayout, topLayout, typeImage, userImage, userName);
    }
    // The resource name, such as com.lanlaren.app:id/money_txt, identifies which layout entry was
    // missing rather than giving a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
