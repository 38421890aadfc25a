/*
 * Exposes a RelativeLayout through the ViewBinding interface; getRoot returns the public root
 * field as it currently stands.
 */
package com.lanlaren.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AaCreateImageItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

}
