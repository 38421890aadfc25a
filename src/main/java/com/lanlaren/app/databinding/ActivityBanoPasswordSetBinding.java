/*
 * Binds the activity_bano_password_set layout, whose root must be a FrameLayout. inflate loads the
 * layout and hands its root to bind, which resolves six required children by id and returns them
 * in one holder with final fields. The back_btn_layout child is not stored as a plain view; it is
 * wrapped in a nested BackLayoutBindBinding, so callers reach its parts through that object. A
 * missing id ends bind with a NullPointerException that names it.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.al.open.SplitEditTextView;
import com.lanlaren.app.R;
import com.lanlaren.app.widget.CommitLoadingView;

public final class ActivityBanoPasswordSetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackLayoutBindBinding backBtnLayout;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView info;

  /**
   * Typed as the app's CommitLoadingView, so the save_button view in the layout must be of that
   * class or a subclass.
   */
  @NonNull
  public final CommitLoadingView saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SplitEditTextView splitEdit2;

  public ActivityBanoPasswordSetBinding(@NonNull FrameLayout rootView,
      @NonNull BackLayoutBindBinding backBtnLayout, @NonNull TextView errorMsg,
      @NonNull TextView info, @NonNull CommitLoadingView saveButton,
      @NonNull ScrollView scrollView, @NonNull SplitEditTextView splitEdit2) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.errorMsg = errorMsg;
    this.info = info;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.splitEdit2 = splitEdit2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanoPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanoPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while this method
    // decides about the add; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bano_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks back_btn_layout first, then error_msg, info, save_button, scrollView and splitEdit2,
   * and stops at the first one that is absent.
   */
  @NonNull
  public static ActivityBanoPasswordSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_btn_layout;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any later id is checked,
      // so it has already run if a later lookup fails and bind throws.
      BackLayoutBindBinding binding_backBtnLayout = BackLayoutBindBinding.bind(backBtnLayout);

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.save_button;
      CommitLoadingView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.splitEdit2;
      SplitEditTextView splitEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (splitEdit2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose top view has another type throws
      // ClassCastException.
      return new ActivityBanoPasswordSetBinding((FrameLayout) rootView, binding_backBtnLayout,
          errorMsg, info, saveButton, scrollView, splitEdit2);
    }
    // For a missing error_msg view, the message reads "Missing required view with ID:
    // com.lanlaren.app:id/error_msg", giving the package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
