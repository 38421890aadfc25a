/*
 * Exposes a LinearLayout as a ViewBinding root; getRoot hands back the public rootView field
 * exactly as a caller set it.
 */
package com.lanlaren.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TabStockMarketItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
