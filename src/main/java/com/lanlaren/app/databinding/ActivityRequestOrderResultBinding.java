/*
 * Connects the activity_request_order_result layout to typed fields. inflate builds the tree, and
 * bind finds the close image, the button text and the result text under a FrameLayout root. The
 * constructor keeps that root twice, as root and rootAlias.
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

public final class ActivityRequestOrderResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView gotBtn;

  /**
   * The same object as root, because bind takes both from rootView.
   */
  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final TextView resultInfo;

  public ActivityRequestOrderResultBinding(@NonNull FrameLayout root, @NonNull ImageView btnClose,
      @NonNull TextView gotBtn, @NonNull FrameLayout rootAlias, @NonNull TextView resultInfo) {
    this.root = root;
    this.btnClose = btnClose;
    this.gotBtn = gotBtn;
    this.rootAlias = rootAlias;
    this.resultInfo = resultInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRequestOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout root is returned and attaching is left to
    // the next step. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestOrderResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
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

      // The cast runs after btn_close and got_btn are found. A root that is not a FrameLayout then
      // throws ClassCastException.
      FrameLayout rootAlias = (FrameLayout) rootView;

      id = R.id.result_info;
      TextView resultInfo = ViewBindings.findChildViewById(rootView, id);
      if (resultInfo == null) {
        break missingId;
      }

      // Built only when all three lookups returned a view.
      return new ActivityRequestOrderResultBinding((FrameLayout) rootView, btnClose, gotBtn,
          rootAlias, resultInfo);
    }
    // Names the id of the first lookup that returned null, in the order btn_close, got_btn,
    // result_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
