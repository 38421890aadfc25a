/*
 * Collects the views of the activity_custom_card layout under a ConstraintLayout root, among them
 * a CustomCardView and a FrameLayout. bind resolves eight required ids in the order back, cancle,
 * card_layout, card_view, delete, done, face, input. It stops at the first one that is absent by
 * throwing a NullPointerException with that id's resource name. The inflate overloads feed their
 * new tree into bind.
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
import com.lanlaren.app.widget.card.CustomCardView;

public final class ActivityCustomCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Filled from the id cancle, so the field name and the layout id differ. Renaming either one
   * means keeping the lookup in bind in step.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final CustomCardView cardView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ImageView input;

  public ActivityCustomCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView cancel, @NonNull FrameLayout cardLayout, @NonNull CustomCardView cardView,
      @NonNull ImageView delete, @NonNull TextView done, @NonNull ImageView face,
      @NonNull ImageView input) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.delete = delete;
    this.done = done;
    this.face = face;
    this.input = input;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only supplying layout params. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCardBinding bind(@NonNull View rootView) {
    // Holds the id in progress so a break can report it. If back and cancle are found but
    // card_layout is not, the exception names card_layout and no binding is created.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_layout;
      FrameLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The generic lookup casts to CustomCardView on assignment, so a view of another class with
      // this id throws ClassCastException rather than being treated as missing.
      CustomCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.input;
      ImageView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout, matching the type getRoot declares.
      return new ActivityCustomCardBinding((ConstraintLayout) rootView, back, cancel, cardLayout,
          cardView, delete, done, face, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
