/*
 * Implements ViewBinding by returning the LinearLayout kept in a public, mutable rootView field
 * from getRoot.
 */
package com.lanlaren.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ReportIssueItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
