/*
 * Returns a FrameLayout held in a public, mutable rootView field from getRoot, implementing the
 * ViewBinding contract.
 */
package com.lanlaren.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RequestImageBgItemBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
