/*
 * Binds the screen holding two EditText lines, a save control and a scroll container under a
 * FrameLayout root. inflate loads R.layout.activity_add_non_bano_account and passes the root to
 * bind. bind finds the back layout, casts the root, then looks up five more ids in order, and
 * builds the holder only if none is missing. The back-button subtree is wrapped in
 * BackLayoutBindBinding. rootView and rootFrame reference the same object.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityAddNonBanoAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackLayoutBindBinding backLayout;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * A plain EditText; bind only checks that the view is present, never its contents.
   */
  @NonNull
  public final EditText banoLine1;

  @NonNull
  public final EditText banoLine2;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titlePay;

  public ActivityAddNonBanoAccountBinding(@NonNull FrameLayout rootView,
      @NonNull BackLayoutBindBinding backLayout, @NonNull FrameLayout rootFrame,
      @NonNull EditText banoLine1, @NonNull EditText banoLine2, @NonNull TextView saveButton,
      @NonNull ScrollView scrollView, @NonNull TextView titlePay) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.rootFrame = rootFrame;
    this.banoLine1 = banoLine1;
    this.banoLine2 = banoLine2;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.titlePay = titlePay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNonBanoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNonBanoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but never attached by the inflater,
    // so attachToParent alone decides attachment and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_add_non_bano_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNonBanoAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Here the back layout is found under back_layout_bind rather than the back_btn_layout_aa id
      // used on the add-money screens, yet it is wrapped in the same BackLayoutBindBinding type.
      id = R.id.back_layout_bind;
      View backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }
      BackLayoutBindBinding binding_backLayout = BackLayoutBindBinding.bind(backLayout);

      // Cast right after the back layout is found, so a non-FrameLayout root throws
      // ClassCastException before any EditText lookup runs.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.bano_line1;
      EditText banoLine1 = ViewBindings.findChildViewById(rootView, id);
      if (banoLine1 == null) {
        break missingId;
      }

      id = R.id.bano_line2;
      EditText banoLine2 = ViewBindings.findChildViewById(rootView, id);
      if (banoLine2 == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The element under this id must be a ScrollView; any other type fails the typed assignment
      // with ClassCastException.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_pay;
      TextView titlePay = ViewBindings.findChildViewById(rootView, id);
      if (titlePay == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is passed twice, once as rootView and
      // once as rootFrame.
      return new ActivityAddNonBanoAccountBinding((FrameLayout) rootView, binding_backLayout,
          rootFrame, banoLine1, banoLine2, saveButton, scrollView, titlePay);
    }
    // Only the first absent id in lookup order is named, e.g. "com.lanlaren.app:id/bano_line1",
    // even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
