package com.lanlaren.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NoteLayoutWindowBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  /**
   * Returns whatever rootView holds; no child views are looked up.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
