/*
 * Provides typed access to the views of the bano-account layout, rooted at a FrameLayout. The
 * inflate overloads create the tree and pass it to bind, which resolves seven child views by id,
 * wraps the back-button child in its own binding, and reuses the root as container. The public
 * constructor stores its arguments without checks.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.materialedit.MaterialEditText;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityAddBanoAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the nested binding made from the back_btn_layout_add_bano child, not the raw View.
   */
  @NonNull
  public final BackBtnLayoutBinding backBtnLayoutAddBano;

  /**
   * Assigned the root view itself by bind, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialEditText banoLine1;

  @NonNull
  public final MaterialEditText banoLine2;

  @NonNull
  public final CollapsingToolbarLayout editAddressColl;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityAddBanoAccountBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayoutAddBano, @NonNull FrameLayout container,
      @NonNull MaterialEditText banoLine1, @NonNull MaterialEditText banoLine2,
      @NonNull CollapsingToolbarLayout editAddressColl, @NonNull TextView saveButton,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBtnLayoutAddBano = backBtnLayoutAddBano;
    this.container = container;
    this.banoLine1 = banoLine1;
    this.banoLine2 = banoLine2;
    this.editAddressColl = editAddressColl;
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
  public static ActivityAddBanoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBanoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // the addView below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_bano_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBanoAccountBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This back-button lookup comes first, so a layout missing it fails here before any edit
      // field is checked.
      id = R.id.back_btn_layout_add_bano;
      View backBtnLayoutAddBano = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutAddBano == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayoutAddBano = BackBtnLayoutBinding.bind(backBtnLayoutAddBano);

      // The cast sits after the first lookup, so a root lacking back_btn_layout_add_bano reports
      // that missing view even if it is not a FrameLayout; otherwise a non-FrameLayout root throws
      // ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.bano_line1;
      MaterialEditText banoLine1 = ViewBindings.findChildViewById(rootView, id);
      if (banoLine1 == null) {
        break missingId;
      }

      id = R.id.bano_line2;
      MaterialEditText banoLine2 = ViewBindings.findChildViewById(rootView, id);
      if (banoLine2 == null) {
        break missingId;
      }

      id = R.id.edit_address_coll;
      CollapsingToolbarLayout editAddressColl = ViewBindings.findChildViewById(rootView, id);
      if (editAddressColl == null) {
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

      // Last lookup: if only the toolbar is missing, every earlier view has been found and id
      // equals R.id.toolbar when the block is left.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored as container.
      return new ActivityAddBanoAccountBinding((FrameLayout) rootView, binding_backBtnLayoutAddBano,
          container, banoLine1, banoLine2, editAddressColl, saveButton, scrollView, toolbar);
    }
    // getResourceName gives the full resource name of the failing id, for example one ending in
    // id/bano_line2 when the second edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
