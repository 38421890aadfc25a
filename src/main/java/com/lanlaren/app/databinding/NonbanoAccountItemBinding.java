package com.lanlaren.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NonbanoAccountItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  /**
   * Returns the LinearLayout root field as currently set, without any lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
