/*
 * Returns the FrameLayout assigned to the public rootView field as this binding's root through
 * getRoot.
 */
package com.lanlaren.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FeedbackGridItem2Binding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
