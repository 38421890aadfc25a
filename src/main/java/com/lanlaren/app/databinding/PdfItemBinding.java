/*
 * Wraps a layout whose root is a PhotoView; getRoot returns whatever the public, non-final
 * rootView field holds at call time.
 */
package com.lanlaren.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class PdfItemBinding implements ViewBinding {
  @NonNull
  public PhotoView rootView;

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }
}
