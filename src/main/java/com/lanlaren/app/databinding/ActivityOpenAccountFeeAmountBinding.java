/*
 * Holds typed references to the views of the activity_open_account_fee_amount layout. Both inflate
 * overloads read the layout and hand its root to bind. bind looks up each required child by ID in
 * a fixed order and calls the constructor only once all are found, so no instance has a null
 * field. getRoot returns the same FrameLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityOpenAccountFeeAmountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final AppCompatTextView textTop;

  public ActivityOpenAccountFeeAmountBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView btnSubmit, @NonNull LinearLayout emailLayout,
      @NonNull FrameLayout parentFrame, @NonNull AppCompatTextView textTop) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnSubmit = btnSubmit;
    this.emailLayout = emailLayout;
    this.parentFrame = parentFrame;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountFeeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountFeeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false lets it build layout parameters from
    // the parent without adding the view; attaching happens below, at most once.
    View root = inflater.inflate(R.layout.activity_open_account_fee_amount, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountFeeAmountBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // parentFrame is the root view itself, not a child; the cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      FrameLayout parentFrame = (FrameLayout) rootView;

      id = R.id.text_top;
      AppCompatTextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      return new ActivityOpenAccountFeeAmountBinding((FrameLayout) rootView, backImg, btnSubmit,
          emailLayout, parentFrame, textTop);
    }
    // id still holds the first ID whose lookup returned null, so with back_img present and
    // btn_submit absent the message gives btn_submit's full resource name, ending in
    // ":id/btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
