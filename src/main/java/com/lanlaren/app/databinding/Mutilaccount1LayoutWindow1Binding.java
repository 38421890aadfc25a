/*
 * Holds a ScrollView root for ViewBinding; getRoot returns the public rootView field, which must
 * be assigned before use.
 */
package com.lanlaren.app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Mutilaccount1LayoutWindow1Binding implements ViewBinding {
  @NonNull
  public ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
