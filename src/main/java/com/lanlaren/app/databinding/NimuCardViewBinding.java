/*
 * Holds a ConstraintLayout root for ViewBinding; getRoot returns rootView directly, and the class
 * binds no child views.
 */
package com.lanlaren.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NimuCardViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
