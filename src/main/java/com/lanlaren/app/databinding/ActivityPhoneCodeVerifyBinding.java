/*
 * Gives typed access to the four required views of activity_phone_code_verify, including a nested
 * BackBtnLayoutBinding for the back button subtree. Inflation through either inflate overload
 * feeds into bind. bind checks each id in order and either returns a complete binding or throws
 * with the name of the first missing view.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.al.open.SplitEditTextView;
import com.lanlaren.app.R;

public final class ActivityPhoneCodeVerifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final TextView phoneInfo;

  /**
   * Typed as SplitEditTextView, so the element under phonecode_edit must be that class or a
   * subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final SplitEditTextView phonecodeEdit;

  @NonNull
  public final TextView resendCode;

  public ActivityPhoneCodeVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull TextView phoneInfo,
      @NonNull SplitEditTextView phonecodeEdit, @NonNull TextView resendCode) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.phoneInfo = phoneInfo;
    this.phonecodeEdit = phonecodeEdit;
    this.resendCode = resendCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent only supplies layout params;
    // attachment, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_code_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCodeVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the failed lookup when the block is
      // left early.
      id = R.id.back_btn_layout_pc;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.phone_info;
      TextView phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = R.id.phonecode_edit;
      SplitEditTextView phonecodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (phonecodeEdit == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new ActivityPhoneCodeVerifyBinding((FrameLayout) rootView, binding_backBtnLayout,
          phoneInfo, phonecodeEdit, resendCode);
    }
    // Converts the id that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
