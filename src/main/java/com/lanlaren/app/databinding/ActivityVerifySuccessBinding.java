/*
 * Holds the views of the activity_verify_success layout: a FrameLayout root, a close image, a text
 * view and a CenterTextView. inflate builds the layout and hands its root to bind. bind looks up
 * the three children in order and constructs the binding, or throws a NullPointerException naming
 * the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.CenterTextView;

public final class ActivityVerifySuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView gotButton;

  /**
   * Typed as the app's own CenterTextView, so bind throws ClassCastException if the view under
   * R.id.str_success is only a plain TextView.
   */
  @NonNull
  public final CenterTextView strSuccess;

  public ActivityVerifySuccessBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView btnClose, @NonNull TextView gotButton,
      @NonNull CenterTextView strSuccess) {
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.gotButton = gotButton;
    this.strSuccess = strSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVerifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent; attaching happens
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifySuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.got_button;
      TextView gotButton = ViewBindings.findChildViewById(rootView, id);
      if (gotButton == null) {
        break missingId;
      }

      id = R.id.str_success;
      CenterTextView strSuccess = ViewBindings.findChildViewById(rootView, id);
      if (strSuccess == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the LinearLayout roots of the user-center
      // bindings.
      return new ActivityVerifySuccessBinding((FrameLayout) rootView, btnClose, gotButton,
          strSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
