/*
 * Exposes a FrameLayout root through ViewBinding; getRoot returns the public, non-final rootView
 * field, which this class never assigns.
 */
package com.lanlaren.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 支付界面的ViewBinding实现，根视图为FrameLayout。
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
