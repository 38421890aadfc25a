/*
 * Wraps a layout whose root is a ScrollView; getRoot returns the current value of the public
 * rootView field.
 */
package com.lanlaren.app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopListAddressBinding implements ViewBinding {
  @NonNull
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
