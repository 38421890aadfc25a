/*
 * Wraps a layout whose root is a single RadioButton; getRoot returns the public, non-final
 * rootView field.
 */
package com.lanlaren.app.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ReasonItemBinding implements ViewBinding {
  @NonNull
  public RadioButton rootView;

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }
}
