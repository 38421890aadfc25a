/*
 * Exposes a FrameLayout as a ViewBinding root; getRoot hands back the public rootView field
 * exactly as a caller set it.
 */
package com.lanlaren.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TransMulChooseWinBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
