/*
 * Implements ViewBinding by returning the ConstraintLayout kept in a public, mutable rootView
 * field from getRoot, with no child views bound.
 */
package com.lanlaren.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SplitItemP2Binding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
