/*
 * Exposes a ConstraintLayout as the ViewBinding root; getRoot returns the public rootView field
 * exactly as last set.
 */
package com.lanlaren.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NimuCardViewRealBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
