/*
 * Holds typed references to the views of the activity_trade_review layout, so callers avoid
 * repeated id lookups. inflate builds the view tree from that layout and hands its root to bind.
 * bind finds each required child by id and throws a NullPointerException naming the first id that
 * is absent; otherwise it passes all found views to the constructor. The fields are final and set
 * once, so a binding always refers to the tree it was bound from, and getRoot returns that tree's
 * outer FrameLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityTradeReviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is a FrameLayout because bind casts the root view to that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ConstraintLayout placeLayout;

  @NonNull
  public final TextView stateHint;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stockId;

  @NonNull
  public final TextView submit;

  /**
   * Only stores views that were already found; bind is the path that checks each one exists before
   * calling this.
   */
  public ActivityTradeReviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView info, @NonNull RecyclerView listView, @NonNull LinearLayout mainLayout,
      @NonNull TextView mainTitle, @NonNull ConstraintLayout placeLayout,
      @NonNull TextView stateHint, @NonNull ImageView stateImage, @NonNull TextView stateText,
      @NonNull TextView stockId, @NonNull TextView submit) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.info = info;
    this.listView = listView;
    this.mainLayout = mainLayout;
    this.mainTitle = mainTitle;
    this.placeLayout = placeLayout;
    this.stateHint = stateHint;
    this.stateImage = stateImage;
    this.stateText = stateText;
    this.stockId = stockId;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching, and the attach below then happens once and only when asked; attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_trade_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups and the missing-view check happen in bind, after any attach.
    return bind(root);
  }

  @NonNull
  public static ActivityTradeReviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Checks run in declaration order, and the first null breaks out with id still holding that
    // view's id; for example, if both info and submit are missing, the error names info because
    // the submit lookup is never reached.
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.place_layout;
      ConstraintLayout placeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.state_hint;
      TextView stateHint = ViewBindings.findChildViewById(rootView, id);
      if (stateHint == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.stock_id;
      TextView stockId = ViewBindings.findChildViewById(rootView, id);
      if (stockId == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new ActivityTradeReviewBinding((FrameLayout) rootView, backButton, info, listView,
          mainLayout, mainTitle, placeLayout, stateHint, stateImage, stateText, stockId, submit);
    }
    // getResourceName turns the numeric id into its full name, such as com.lanlaren.app:id/info,
    // so the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
