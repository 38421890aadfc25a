/*
 * Exposes a ConstraintLayout as a ViewBinding root; getRoot returns the public, non-final rootView
 * field unchanged, exactly as a caller stored it.
 */
package com.lanlaren.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TsnackbarViewErrorlayout2Binding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
