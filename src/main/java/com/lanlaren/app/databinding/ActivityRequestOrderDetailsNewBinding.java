/*
 * Connects the activity_request_order_details_new layout to typed fields. The two inflate methods
 * turn the layout resource into a view tree and pass it to bind. bind finds 19 children by id
 * under the root and hands them, with the root itself, to the constructor. The result holds only
 * final references: callers read views such as btnPay or orderAmount from it and show the
 * FrameLayout from getRoot. Only bind checks that each required id exists, so code that calls the
 * public constructor directly gets no such check.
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

public final class ActivityRequestOrderDetailsNewBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the given root view to
   * FrameLayout, so a layout whose top element is another class fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView closeOrder;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final ConstraintLayout noteImgLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ImageView noteTextBg;

  @NonNull
  public final FrameLayout noteTextLayout;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderTell;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final View placeHold;

  @NonNull
  public final View placeHold2;

  /**
   * Same FrameLayout object as root, because bind takes both from the one rootView. A change made
   * through either field shows through the other.
   */
  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView tv1;

  @NonNull
  public final ImageView tv2;

  @NonNull
  public final ImageView tv3;

  public ActivityRequestOrderDetailsNewBinding(@NonNull FrameLayout root,
      @NonNull ImageView backImg, @NonNull LinearLayout btnLayout, @NonNull TextView btnPay,
      @NonNull TextView btnShare, @NonNull ImageView closeOrder, @NonNull ImageView imageState,
      @NonNull ConstraintLayout noteImgLayout, @NonNull TextView noteText,
      @NonNull ImageView noteTextBg, @NonNull FrameLayout noteTextLayout,
      @NonNull TextView orderAmount, @NonNull TextView orderTell, @NonNull LinearLayout parentLayout,
      @NonNull View placeHold, @NonNull View placeHold2, @NonNull FrameLayout rootAlias,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView tv1, @NonNull ImageView tv2,
      @NonNull ImageView tv3) {
    this.root = root;
    this.backImg = backImg;
    this.btnLayout = btnLayout;
    this.btnPay = btnPay;
    this.btnShare = btnShare;
    this.closeOrder = closeOrder;
    this.imageState = imageState;
    this.noteImgLayout = noteImgLayout;
    this.noteText = noteText;
    this.noteTextBg = noteTextBg;
    this.noteTextLayout = noteTextLayout;
    this.orderAmount = orderAmount;
    this.orderTell = orderTell;
    this.parentLayout = parentLayout;
    this.placeHold = placeHold;
    this.placeHold2 = placeHold2;
    this.rootAlias = rootAlias;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRequestOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout params for the root from the XML.
    // Use the three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent. parent is still used to build the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_request_order_details_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRequestOrderDetailsNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back_img;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. A match of a different class throws ClassCastException on this assignment instead
      // of taking the missing-id path.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.close_order;
      ImageView closeOrder = ViewBindings.findChildViewById(rootView, id);
      if (closeOrder == null) {
        break missingId;
      }

      id = R.id.image_state;
      ImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.note_img_layout;
      ConstraintLayout noteImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteImgLayout == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.note_text_bg;
      ImageView noteTextBg = ViewBindings.findChildViewById(rootView, id);
      if (noteTextBg == null) {
        break missingId;
      }

      id = R.id.note_text_layout;
      FrameLayout noteTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteTextLayout == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_tell;
      TextView orderTell = ViewBindings.findChildViewById(rootView, id);
      if (orderTell == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.place_hold;
      View placeHold = ViewBindings.findChildViewById(rootView, id);
      if (placeHold == null) {
        break missingId;
      }

      id = R.id.place_hold2;
      View placeHold2 = ViewBindings.findChildViewById(rootView, id);
      if (placeHold2 == null) {
        break missingId;
      }

      // This cast runs only after 15 lookups have succeeded. If the root is not a FrameLayout, a
      // missing earlier child is reported first; otherwise this line throws ClassCastException.
      FrameLayout rootAlias = (FrameLayout) rootView;

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      ImageView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      ImageView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found a view. rootView is passed twice, once as root and
      // once through rootAlias.
      return new ActivityRequestOrderDetailsNewBinding((FrameLayout) rootView, backImg, btnLayout,
          btnPay, btnShare, closeOrder, imageState, noteImgLayout, noteText, noteTextBg,
          noteTextLayout, orderAmount, orderTell, parentLayout, placeHold, placeHold2, rootAlias,
          topLayout, tv1, tv2, tv3);
    }
    // id still holds the value of the lookup that failed, so getResourceName gives that view's
    // full name. For example, a missing btn_pay gives a message ending in the package name
    // followed by ":id/btn_pay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
