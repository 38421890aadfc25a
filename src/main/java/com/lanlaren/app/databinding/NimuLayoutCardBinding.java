/*
 * Binds a ConstraintLayout that holds two card views: bind looks each one up by id and fails fast
 * with the missing id's resource name, while the constructor just stores the three final
 * references.
 */
package com.lanlaren.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.nimucard.NimuRealCardView;
import com.lanlaren.app.widget.nimucard.NimuVirtualCardView;

public final class NimuLayoutCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NimuVirtualCardView virtualCardView;

  @NonNull
  public final NimuRealCardView realCardView;

  public NimuLayoutCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NimuVirtualCardView virtualCardView, @NonNull NimuRealCardView realCardView) {
    this.rootView = rootView;
    this.virtualCardView = virtualCardView;
    this.realCardView = realCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks nimu_card before nimu_card_real, so if both are absent the exception names nimu_card;
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after both
   * lookups succeed.
   */
  @NonNull
  public static NimuLayoutCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.nimu_card;
      NimuVirtualCardView virtualCardView = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardView == null) {
        break missingId;
      }

      id = R.id.nimu_card_real;
      NimuRealCardView realCardView = ViewBindings.findChildViewById(rootView, id);
      if (realCardView == null) {
        break missingId;
      }

      return new NimuLayoutCardBinding((ConstraintLayout) rootView, virtualCardView, realCardView);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
