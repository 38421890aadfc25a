/*
 * Maps the activity_line layout onto typed fields: a back ImageView, the recipient_recyclerView
 * RecyclerView and the test_ping TextView. inflate builds the tree and gives its root to bind.
 * bind looks the three views up by id in a fixed order and either returns them in a new instance
 * or throws a NullPointerException naming the first id not found.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recipientRecyclerView;

  @NonNull
  public final TextView testPing;

  public ActivityLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView recipientRecyclerView, @NonNull TextView testPing) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recipientRecyclerView = recipientRecyclerView;
    this.testPing = testPing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_line, parent, false);
    // True with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break skips the return and reaches the throw with id holding the lookup that failed.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recipient_recyclerView;
      RecyclerView recipientRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipientRecyclerView == null) {
        break missingId;
      }

      id = R.id.test_ping;
      TextView testPing = ViewBindings.findChildViewById(rootView, id);
      if (testPing == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new ActivityLineBinding((LinearLayout) rootView, btnBack, recipientRecyclerView,
          testPing);
    }
    // The name has package:type/entry form, e.g. "com.lanlaren.app:id/test_ping".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
