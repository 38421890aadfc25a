/*
 * Binds the activity_edit_bano_id layout to typed fields. One of these fields is not a view but a
 * nested BackBtnLayoutBinding built from an included layout. inflate creates the tree and passes
 * its root to bind. bind looks up six required children in a fixed order, wraps the included one
 * in its own binding, and builds the instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id, reported as a resource name.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityEditBanoIdBinding implements ViewBinding {
  /**
   * The layout root and the value of getRoot. bind casts the view it is given to FrameLayout, so
   * passing a root of another type throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds a binding for the included back-button layout rather than a view. Its own views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final BackBtnLayoutBinding backButtonLayoutEditBano;

  @NonNull
  public final EditText bankLine1;

  @NonNull
  public final CollapsingToolbarLayout editBanoidColl;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the arguments without checks; non-null values are ensured only when the instance comes
   * from bind.
   */
  public ActivityEditBanoIdBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backButtonLayoutEditBano, @NonNull EditText bankLine1,
      @NonNull CollapsingToolbarLayout editBanoidColl, @NonNull TextView saveButton,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButtonLayoutEditBano = backButtonLayoutEditBano;
    this.bankLine1 = bankLine1;
    this.editBanoidColl = editBanoidColl;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBanoIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBanoIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so that a parent can still supply layout params while the
    // root is returned. The addView that follows does the attaching and requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_bano_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBanoIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_btn_layout_edit_bano;
      // The included layout is looked up as a plain View because only its root is needed to build
      // the nested binding on the next step.
      View backButtonLayoutEditBano = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayoutEditBano == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so if bank_line1 or a later view is
      // missing, this work has already been done and is then thrown away.
      BackBtnLayoutBinding binding_backButtonLayoutEditBano = BackBtnLayoutBinding.bind(backButtonLayoutEditBano);

      id = R.id.bank_line1;
      // A view with this id but of another class fails at this assignment with a
      // ClassCastException, not with the missing-id message.
      EditText bankLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bankLine1 == null) {
        break missingId;
      }

      id = R.id.edit_banoid_coll;
      CollapsingToolbarLayout editBanoidColl = ViewBindings.findChildViewById(rootView, id);
      if (editBanoidColl == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, which is what backs the @NonNull fields.
      return new ActivityEditBanoIdBinding((FrameLayout) rootView, binding_backButtonLayoutEditBano,
          bankLine1, editBanoidColl, saveButton, scrollView, toolbar);
    }
    // Only reachable through a break; id holds the first missing view, e.g.
    // "com.lanlaren.app:id/save_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
