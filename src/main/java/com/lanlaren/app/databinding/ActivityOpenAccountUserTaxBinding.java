/*
 * Binds the views of the activity_open_account_user_tax layout to final fields, mixing plain views
 * with a ConstraintLayout, a LinearLayout and an AppCompatTextView. inflate inflates the layout
 * and passes its root to bind. bind finds the seven children by ID in field order, casts the root
 * to FrameLayout and builds the instance. If a child cannot be found, it throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityOpenAccountUserTaxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addImg2;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Declared as a TextView, so bind accepts any TextView or subclass at civ_input.
   */
  @NonNull
  public final TextView civInput;

  @NonNull
  public final ConstraintLayout itemAdd;

  /**
   * Shares its object with rootView.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final AppCompatTextView textTop;

  public ActivityOpenAccountUserTaxBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addImg2, @NonNull ImageView backImg, @NonNull TextView btnSubmit,
      @NonNull TextView civInput, @NonNull ConstraintLayout itemAdd, @NonNull FrameLayout root,
      @NonNull LinearLayout parentLayout, @NonNull AppCompatTextView textTop) {
    this.rootView = rootView;
    this.addImg2 = addImg2;
    this.backImg = backImg;
    this.btnSubmit = btnSubmit;
    this.civInput = civInput;
    this.itemAdd = itemAdd;
    this.root = root;
    this.parentLayout = parentLayout;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityOpenAccountUserTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountUserTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, and the explicit addView below
    // does that instead, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.activity_open_account_user_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountUserTaxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.add_img2;
      ImageView addImg2 = ViewBindings.findChildViewById(rootView, id);
      if (addImg2 == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.civ_input;
      TextView civInput = ViewBindings.findChildViewById(rootView, id);
      if (civInput == null) {
        break missingId;
      }

      id = R.id.item_add;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // at item_add throws ClassCastException here.
      ConstraintLayout itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout fails here only after
      // the first five children were found; a missing earlier child is reported first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.text_top;
      AppCompatTextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      return new ActivityOpenAccountUserTaxBinding((FrameLayout) rootView, addImg2, backImg,
          btnSubmit, civInput, itemAdd, root, parentLayout, textTop);
    }
    // id still holds the ID whose lookup broke out of the block, for example R.id.text_top when
    // only the top text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
