/*
 * Gives typed access to the activity_custom_card_review layout: a FrameLayout root plus two
 * ImageViews, four TextViews and a RelativeLayout. The inflate overloads build the tree from that
 * layout and pass it to bind. bind resolves seven required ids in declaration order and throws a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityCustomCardReviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardText1;

  @NonNull
  public final TextView cardText2;

  @NonNull
  public final TextView customButton;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Stores the given views without lookups or checks. bind is the path that guarantees each one
   * came from the same tree.
   */
  public ActivityCustomCardReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView applyButton, @NonNull ImageView btnBack, @NonNull ImageView cardImg,
      @NonNull TextView cardText1, @NonNull TextView cardText2, @NonNull TextView customButton,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.btnBack = btnBack;
    this.cardImg = cardImg;
    this.cardText1 = cardText1;
    this.cardText2 = cardText2;
    this.customButton = customButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, and is attached
    // afterwards through addView when requested. A null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.activity_custom_card_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCardReviewBinding bind(@NonNull View rootView) {
    // Tracks which id is being searched, and on a break it is still the failing id. So a missing
    // card_text2, for instance, produces a message naming card_text2 even though four earlier
    // lookups succeeded.
    int id;
    missingId: {
      id = R.id.apply_button;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.card_img;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_text1;
      TextView cardText1 = ViewBindings.findChildViewById(rootView, id);
      if (cardText1 == null) {
        break missingId;
      }

      id = R.id.card_text2;
      TextView cardText2 = ViewBindings.findChildViewById(rootView, id);
      if (cardText2 == null) {
        break missingId;
      }

      id = R.id.custom_button;
      TextView customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root itself. A root of another type throws
      // ClassCastException.
      return new ActivityCustomCardReviewBinding((FrameLayout) rootView, applyButton, btnBack,
          cardImg, cardText1, cardText2, customButton, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
