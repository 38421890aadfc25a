/*
 * Adapts a SwipeLayout to ViewBinding: getRoot returns the value held in the mutable public root
 * field.
 */
package com.lanlaren.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanlaren.app.widget.SwipeLayout;

public final class AaStep2ItemBinding implements ViewBinding {
  @NonNull
  public SwipeLayout root;

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return root;
  }

}
