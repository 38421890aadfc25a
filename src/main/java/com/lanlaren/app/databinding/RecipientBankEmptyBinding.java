/*
 * Binds a layout whose RelativeLayout root holds one required TextView, empty_view_message. Only
 * bind is offered here, so the view must already be inflated before it is wrapped; the constructor
 * stores both references in final fields.
 */
package com.lanlaren.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class RecipientBankEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyViewMessage;

  public RecipientBankEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyViewMessage) {
    this.rootView = rootView;
    this.emptyViewMessage = emptyViewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientBankEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // If empty_view_message is not found, id still holds that id and the NullPointerException
    // names it.
    missingId: {
      id = R.id.empty_view_message;
      TextView emptyViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessage == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a RelativeLayout.
      return new RecipientBankEmptyBinding((RelativeLayout) rootView, emptyViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
