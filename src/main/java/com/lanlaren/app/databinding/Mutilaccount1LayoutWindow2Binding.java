/*
 * Exposes a ScrollView as the ViewBinding root; getRoot hands back rootView as stored, with no
 * child views bound.
 */
package com.lanlaren.app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Mutilaccount1LayoutWindow2Binding implements ViewBinding {
  @NonNull
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
