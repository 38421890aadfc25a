/*
 * Binds a layout whose root is a FrameLayout holding one RecyclerView. Both inflate overloads end
 * in bind, which finds the RecyclerView by id and either returns a binding with the root and list
 * or throws, so a returned binding never lacks its list.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class RecipientsBankAccountListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recipientRecyclerView;

  public RecipientsBankAccountListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recipientRecyclerView) {
    this.rootView = rootView;
    this.recipientRecyclerView = recipientRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientsBankAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientsBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root instead of the
    // parent, so bind gets the right view; the root is then added by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recipients_bank_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientsBankAccountListBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so breaking out of this block leaves id set to the view
    // that was not found.
    missingId: {
      id = R.id.recipient_recyclerView;
      RecyclerView recipientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipientRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new RecipientsBankAccountListBinding((FrameLayout) rootView, recipientRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
