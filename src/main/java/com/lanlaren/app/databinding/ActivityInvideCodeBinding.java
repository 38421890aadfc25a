/*
 * Maps the activity_invide_code layout onto typed fields: a back ImageView, an EditText, the
 * next_button_step TextView and an AppCompatTextView title. inflate builds the tree and passes the
 * root to bind. bind looks up the four views by id and either returns them in a new instance or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityInvideCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack3;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView nextButtonStep;

  @NonNull
  public final AppCompatTextView title;

  public ActivityInvideCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack3,
      @NonNull EditText inputEdit, @NonNull TextView nextButtonStep,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnBack3 = btnBack3;
    this.inputEdit = inputEdit;
    this.nextButtonStep = nextButtonStep;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvideCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvideCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not the parent; attaching, when asked for, is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_invide_code, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvideCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this labelled block skips the return and leaves id naming the failed lookup.
    missingId: {
      id = R.id.btn_back3;
      ImageView btnBack3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack3 == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.next_button_step;
      TextView nextButtonStep = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonStep == null) {
        break missingId;
      }

      id = R.id.title;
      // The declared type is checked on assignment, so a title view that is not an
      // AppCompatTextView throws ClassCastException instead of the missing-view message.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; another root type throws ClassCastException.
      return new ActivityInvideCodeBinding((FrameLayout) rootView, btnBack3, inputEdit,
          nextButtonStep, title);
    }
    // The name has package:type/entry form, e.g. "com.lanlaren.app:id/input_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
