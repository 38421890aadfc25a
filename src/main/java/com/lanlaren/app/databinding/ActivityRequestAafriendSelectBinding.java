/*
 * Wraps the root ConstraintLayout of the activity_request_aafriend_select layout and no child
 * views. The inflate methods create that layout and hand it to bind, which only checks the root
 * for null and casts it.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlaren.app.R;

public final class ActivityRequestAafriendSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityRequestAafriendSelectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestAafriendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestAafriendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_request_aafriend_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming rootView when given null, and ClassCastException if the
   * root is not a ConstraintLayout; nothing inside the root is looked up.
   */
  @NonNull
  public static ActivityRequestAafriendSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRequestAafriendSelectBinding((ConstraintLayout) rootView);
  }
}
