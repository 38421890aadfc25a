/*
 * Binds the activity_bano_pwd_success layout. inflate loads the layout, which has a FrameLayout
 * root, and calls bind, which finds btn_close, confirm_btn and result_info by id and returns them
 * together with the root. If any of the three is absent, bind throws a NullPointerException that
 * names the first missing one in that order.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityBanoPwdSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as a TextView, so the confirm_btn view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView resultInfo;

  public ActivityBanoPwdSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView confirmBtn, @NonNull TextView resultInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.confirmBtn = confirmBtn;
    this.resultInfo = resultInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanoPwdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanoPwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bano_pwd_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with confirm_btn missing, btn_close is found, id becomes confirm_btn, the null check
   * breaks out, and result_info is never looked up.
   */
  @NonNull
  public static ActivityBanoPwdSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.result_info;
      TextView resultInfo = ViewBindings.findChildViewById(rootView, id);
      if (resultInfo == null) {
        break missingId;
      }

      // Casting the root means a top view that is not a FrameLayout throws ClassCastException
      // here, after all three lookups succeed.
      return new ActivityBanoPwdSuccessBinding((FrameLayout) rootView, btnClose, confirmBtn,
          resultInfo);
    }
    // An example message is "Missing required view with ID: com.lanlaren.app:id/result_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
