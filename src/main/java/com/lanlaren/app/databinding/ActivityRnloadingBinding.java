/*
 * Wraps the activity_rnloading layout in a ViewBinding: inflate builds the view tree, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up the progress bar and builds
 * the binding. The root FrameLayout is stored as both rootView and containerLayout, so those two
 * fields refer to one view.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityRnloadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ProgressBar progressView;

  public ActivityRnloadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRnloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRnloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind rather than the
    // parent; attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.lanlaren.app.R.layout.activity_rnloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRnloadingBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout containerLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, R.id.progress_view);
      if (progressView == null) {
        id = R.id.progress_view;
        break missingId;
      }

      return new ActivityRnloadingBinding(containerLayout, containerLayout, progressView);
    }
    // Reached only when progress_view is absent; getResourceName turns that id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
