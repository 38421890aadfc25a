/*
 * Serves a LinearLayout as the ViewBinding root; getRoot returns the rootView field, which must be
 * set before use.
 */
package com.lanlaren.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LineItemLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
