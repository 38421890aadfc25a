/*
 * Wraps a ConstraintLayout root for ViewBinding; getRoot returns the public rootView field, which
 * stays null until something assigns it.
 */
package com.lanlaren.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiAccountChooseItemAddBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
