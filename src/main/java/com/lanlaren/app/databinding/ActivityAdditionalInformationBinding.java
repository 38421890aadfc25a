/*
 * Binds the additional-information screen. Its root is a FrameLayout holding a text input, a grid,
 * a title, camera, gallery and commit controls, a left image button, an empty-state layout, an
 * options layout and a scroll container. inflate loads R.layout.activity_additional_information
 * and hands the root to bind. bind performs ten direct typed lookups with no nested binding, and
 * builds the holder only when all ten are found. rootFrame is the root itself, the same object as
 * rootView.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.ScrollGridView;

public final class ActivityAdditionalInformationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText additionalEdit1;

  /**
   * Typed as the app's ScrollGridView, so the layout element under additional_gridView must be
   * that class for bind to succeed.
   */
  @NonNull
  public final ScrollGridView additionalGridView;

  @NonNull
  public final TextView additionalTitle1;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnGallery;

  /**
   * An ImageView, unlike the other btn-named fields, which are TextViews; code touching it must
   * use ImageView methods.
   */
  @NonNull
  public final ImageView btnLeft;

  /**
   * Required like every other field: bind fails if the layout has no empty_layout, even when it
   * would stay hidden.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ScrollView scrollLayout;

  /**
   * Assigns fields with no validation; only bind guarantees that the views are present.
   */
  public ActivityAdditionalInformationBinding(@NonNull FrameLayout rootView,
      @NonNull EditText additionalEdit1, @NonNull ScrollGridView additionalGridView,
      @NonNull TextView additionalTitle1, @NonNull TextView btnCamera, @NonNull TextView btnCommit,
      @NonNull TextView btnGallery, @NonNull ImageView btnLeft, @NonNull LinearLayout emptyLayout,
      @NonNull ConstraintLayout layoutOptions, @NonNull FrameLayout rootFrame,
      @NonNull ScrollView scrollLayout) {
    this.rootView = rootView;
    this.additionalEdit1 = additionalEdit1;
    this.additionalGridView = additionalGridView;
    this.additionalTitle1 = additionalTitle1;
    this.btnCamera = btnCamera;
    this.btnCommit = btnCommit;
    this.btnGallery = btnGallery;
    this.btnLeft = btnLeft;
    this.emptyLayout = emptyLayout;
    this.layoutOptions = layoutOptions;
    this.rootFrame = rootFrame;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is this layout's root, which bind needs in
    // order to search its children.
    View root = inflater.inflate(R.layout.activity_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field except rootFrame comes from its own lookup here; none is wrapped in a nested
   * binding. The lookup order decides which id the exception names when several are missing.
   */
  @NonNull
  public static ActivityAdditionalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.additional_edit1;
      EditText additionalEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (additionalEdit1 == null) {
        break missingId;
      }

      // The lookup's generic return is cast on assignment, so a plain GridView under this id
      // throws ClassCastException rather than reaching the missing-id path.
      id = R.id.additional_gridView;
      ScrollGridView additionalGridView = ViewBindings.findChildViewById(rootView, id);
      if (additionalGridView == null) {
        break missingId;
      }

      id = R.id.additional_title1;
      TextView additionalTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitle1 == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layout_options;
      ConstraintLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      // Cast after nine lookups have succeeded, so a non-FrameLayout root is reported only when
      // those views all exist.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Built only once all ten lookups have returned non-null views.
      return new ActivityAdditionalInformationBinding((FrameLayout) rootView, additionalEdit1,
          additionalGridView, additionalTitle1, btnCamera, btnCommit, btnGallery, btnLeft,
          emptyLayout, layoutOptions, rootFrame, scrollLayout);
    }
    // id still holds the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
