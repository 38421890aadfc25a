/*
 * Binds the fragment_login_step4 layout, exposing its bottom container, back image, text field,
 * title, CommitLoadingView, skip button and progress bar as typed final fields. Both inflate
 * overloads end in bind. Bind looks up each view by ID under the root and builds the binding only
 * when all are found. The root view is held twice, as rootView and rootFrame.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.CommitLoadingView;

/**
 * Fragment登录4界面的ViewBinding实现，用于访问fragment_login_step4.xml中定义的视图。
 */
public final class FragmentLoginStep4Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout4;

  @NonNull
  public final ImageView btnBack5;

  @NonNull
  public final EditText loginStep4Edit;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView loginStep4Title1;

  /**
   * Typed CommitLoadingView here, whereas the step-2 binding uses CommitLoadingView2. The class in
   * the layout must match this field type, or bind fails with ClassCastException.
   */
  @NonNull
  public final CommitLoadingView nextButtonStep4;

  @NonNull
  public final Button skipButtonStep4;

  /**
   * ProgressBar found under the top_progress ID; bind only stores it and leaves its progress
   * values untouched.
   */
  @NonNull
  public final ProgressBar topProgress;

  public FragmentLoginStep4Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout4, @NonNull ImageView btnBack5,
      @NonNull EditText loginStep4Edit, @NonNull FrameLayout rootFrame,
      @NonNull TextView loginStep4Title1, @NonNull CommitLoadingView nextButtonStep4,
      @NonNull Button skipButtonStep4, @NonNull ProgressBar topProgress) {
    this.rootView = rootView;
    this.bottomLayout4 = bottomLayout4;
    this.btnBack5 = btnBack5;
    this.loginStep4Edit = loginStep4Edit;
    this.rootFrame = rootFrame;
    this.loginStep4Title1 = loginStep4Title1;
    this.nextButtonStep4 = nextButtonStep4;
    this.skipButtonStep4 = skipButtonStep4;
    this.topProgress = topProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the layout root, which bind needs;
    // with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_login_step4, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginStep4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
    int id;
    // The first failing lookup decides the reported ID. The order is bottom_layout_4, btn_back5,
    // login_step4_edit, login_step4_title1, next_button_step4, skip_button_step4, top_progress.
    missingId: {
      id = R.id.bottom_layout_4;
      LinearLayout bottomLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout4 == null) {
        break missingId;
      }

      id = R.id.btn_back5;
      ImageView btnBack5 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack5 == null) {
        break missingId;
      }

      id = R.id.login_step4_edit;
      EditText loginStep4Edit = ViewBindings.findChildViewById(rootView, id);
      if (loginStep4Edit == null) {
        break missingId;
      }

      // Taken from the root itself, so it adds no missing-ID case; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.login_step4_title1;
      TextView loginStep4Title1 = ViewBindings.findChildViewById(rootView, id);
      if (loginStep4Title1 == null) {
        break missingId;
      }

      id = R.id.next_button_step4;
      CommitLoadingView nextButtonStep4 = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonStep4 == null) {
        break missingId;
      }

      id = R.id.skip_button_step4;
      Button skipButtonStep4 = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonStep4 == null) {
        break missingId;
      }

      id = R.id.top_progress;
      ProgressBar topProgress = ViewBindings.findChildViewById(rootView, id);
      if (topProgress == null) {
        break missingId;
      }

      return new FragmentLoginStep4Binding((FrameLayout) rootView, bottomLayout4, btnBack5,
          loginStep4Edit, rootFrame, loginStep4Title1, nextButtonStep4, skipButtonStep4,
          topProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, a layout edited to drop or rename any of these seven IDs fails on
    // the first bind, not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
