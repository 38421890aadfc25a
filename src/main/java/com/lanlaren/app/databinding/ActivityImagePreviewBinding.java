/*
 * Gives typed access to the image-preview screen: an included back-button block and a
 * NoCrashViewPager. inflate builds R.layout.activity_image_preview and passes its root to bind.
 * bind wraps the included layout in a BackBtnLayoutBinding, finds the pager, and stores both with
 * the LinearLayout root. A missing child makes bind throw a NullPointerException that names its
 * ID.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.NoCrashViewPager;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayoutImage;

  @NonNull
  public final NoCrashViewPager viewPager;

  public ActivityImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayoutImage, @NonNull NoCrashViewPager viewPager) {
    this.rootView = rootView;
    this.backBtnLayoutImage = backBtnLayoutImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn_layout_image;
      View backBtnLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutImage == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw before the pager
      // is looked up.
      BackBtnLayoutBinding binding_backBtnLayoutImage = BackBtnLayoutBinding.bind(backBtnLayoutImage);

      id = R.id.viewPager;
      NoCrashViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityImagePreviewBinding((LinearLayout) rootView, binding_backBtnLayoutImage,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
