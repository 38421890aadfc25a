/*
 * Wraps a layout with a plain View root; getRoot returns the public, non-final rootView field as
 * it stands.
 */
package com.lanlaren.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OpenAccountViewClearableInputBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
