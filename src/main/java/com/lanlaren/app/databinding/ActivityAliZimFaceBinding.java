/*
 * Binds a layout whose only required view is the FrameLayout root, so there are no child lookups
 * and no missing-id path. inflate loads R.layout.activity_ali_zim_face and passes the root to
 * bind, which casts it and stores it in both rootView and rootFrame.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlaren.app.R;

public final class ActivityAliZimFaceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  public ActivityAliZimFaceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliZimFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliZimFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout root itself reaches bind; attaching to
    // parent, which must then be non-null, happens in the next step.
    View root = inflater.inflate(R.layout.activity_ali_zim_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliZimFaceBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the cast accepts null; without it, a null root would
    // pass through and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here, since no other check runs
    // first.
    FrameLayout rootFrame = (FrameLayout) rootView;

    return new ActivityAliZimFaceBinding((FrameLayout) rootView, rootFrame);
  }
}
