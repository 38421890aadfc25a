/*
 * Presents a layout with a RelativeLayout root as a ViewBinding; getRoot returns the public,
 * non-final rootView field unchanged.
 */
package com.lanlaren.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PicGridItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
