/*
 * Binds a dialog layout rooted at a LinearLayout with six children: a back ImageView, an OK
 * TextView, a ScrollGridView, an EditText, a separator and a title. The inflate overloads create
 * the root and hand it to bind, which finds the children in that order and returns a fully filled
 * binding. If any child is missing, bind throws a NullPointerException naming the first id not
 * found.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.ScrollGridView;

public final class ReferenceFullDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ScrollGridView feedbackGridView;

  @NonNull
  public final EditText noteEdit;

  /**
   * Typed as plain View, so the separator may be any widget type in the layout without causing a
   * cast failure.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView titleView;

  public ReferenceFullDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnOk, @NonNull ScrollGridView feedbackGridView,
      @NonNull EditText noteEdit, @NonNull View separatorLine, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.feedbackGridView = feedbackGridView;
    this.noteEdit = noteEdit;
    this.separatorLine = separatorLine;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceFullDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceFullDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root itself; attaching with addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reference_full_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceFullDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the six lookups, so on a break it holds the first missing one;
    // for example, with btn_back and btn_ok present but feedback_gridView absent, the message
    // names feedback_gridView and the last three lookups never run.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.feedback_gridView;
      ScrollGridView feedbackGridView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGridView == null) {
        break missingId;
      }

      id = R.id.note_edit;
      // The generic lookup returns the view already typed as EditText; a different widget under
      // note_edit would throw ClassCastException here.
      EditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.sep_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ReferenceFullDialogBinding((LinearLayout) rootView, btnBack, btnOk,
          feedbackGridView, noteEdit, separatorLine, titleView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
