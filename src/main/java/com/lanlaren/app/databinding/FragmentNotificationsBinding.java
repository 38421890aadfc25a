/*
 * Exposes a ConstraintLayout root through ViewBinding; getRoot returns the public, non-final
 * rootView field, which nothing in this class assigns.
 */
package com.lanlaren.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 通知界面的ViewBinding实现，根视图为ConstraintLayout。
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
