/*
 * Binds the three required views of the activity_close_account_result layout to a FrameLayout
 * root. inflate creates the tree and optionally attaches it. bind then looks up btn_close, got_btn
 * and result_info in that order and throws a NullPointerException naming the first one absent.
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

public final class ActivityCloseAccountResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView gotBtn;

  @NonNull
  public final TextView resultInfo;

  public ActivityCloseAccountResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView gotBtn, @NonNull TextView resultInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gotBtn = gotBtn;
    this.resultInfo = resultInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the same root is handed to bind in both cases.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_close_account_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountResultBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error after the block reports the id that returned null. For
    // example, if only result_info is missing, both earlier lookups succeed and its name appears
    // in the message.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.got_btn;
      TextView gotBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotBtn == null) {
        break missingId;
      }

      id = R.id.result_info;
      TextView resultInfo = ViewBindings.findChildViewById(rootView, id);
      if (resultInfo == null) {
        break missingId;
      }

      return new ActivityCloseAccountResultBinding((FrameLayout) rootView, btnClose, gotBtn,
          resultInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
