/*
 * Exposes a LinearLayout stored in a public, mutable rootView field through getRoot, meeting the
 * ViewBinding contract.
 */
package com.lanlaren.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchUserItem2Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
