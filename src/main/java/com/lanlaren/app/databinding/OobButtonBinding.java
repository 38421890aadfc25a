package com.lanlaren.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OobButtonBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  /**
   * Returns the rootView field directly, with no lookup or check.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
