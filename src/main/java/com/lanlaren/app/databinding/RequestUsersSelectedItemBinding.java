/*
 * Returns the ConstraintLayout held in a public, mutable rootView field from getRoot, implementing
 * the ViewBinding contract for this layout.
 */
package com.lanlaren.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RequestUsersSelectedItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
