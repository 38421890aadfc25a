/*
 * Wraps the activity_open_account_loading layout, whose root is a FrameLayout with one required
 * child, back_img. inflate reads the layout and passes its root to bind, which checks for back_img
 * and then builds the binding; the root serves as both rootView and parentFrame.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityOpenAccountLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout parentFrame;

  public ActivityOpenAccountLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull FrameLayout parentFrame) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.parentFrame = parentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the view is added, if asked, by the explicit addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_open_account_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountLoadingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        // With back_img absent, control jumps past the return to the exception, carrying
        // back_img's ID.
        break missingId;
      }

      FrameLayout parentFrame = (FrameLayout) rootView;

      return new ActivityOpenAccountLoadingBinding((FrameLayout) rootView, backImg, parentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view by resource name, so the message ends in
    // ":id/back_img".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
