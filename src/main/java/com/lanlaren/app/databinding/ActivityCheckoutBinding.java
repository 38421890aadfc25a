/*
 * Exposes a ScrollView root through ViewBinding. rootView is public and non-final, so getRoot
 * returns whatever was last assigned to it.
 */
package com.lanlaren.app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
