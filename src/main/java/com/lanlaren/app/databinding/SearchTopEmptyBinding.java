/*
 * Provides a LinearLayout root for ViewBinding, read by getRoot from a public, mutable rootView
 * field.
 */
package com.lanlaren.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchTopEmptyBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
