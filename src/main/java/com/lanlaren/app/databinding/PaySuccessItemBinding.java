/*
 * Wraps a layout whose root is a single TextView; getRoot returns whatever the public rootView
 * field currently holds.
 */
package com.lanlaren.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PaySuccessItemBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
