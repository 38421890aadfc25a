/*
 * Binds the views of the activity_open_account_submit_state_check layout to typed final fields, so
 * callers can read them without repeated lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds each required child by ID, casts the root to FrameLayout and
 * hands everything to the constructor. bind can also be called on a view already inflated from
 * this layout. Once built, the instance only holds references and does no more lookups, so every
 * field keeps pointing at the views that existed when bind ran.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityOpenAccountSubmitStateCheckBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView authInfo;

  @NonNull
  public final TextView authTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnSubmit2;

  @NonNull
  public final TextView btnSubmitAuth;

  @NonNull
  public final LinearLayout layoutAuthenticationCancellSuccess;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final LinearLayout layoutStateBtn;

  /**
   * Holds the same FrameLayout object as rootView, since bind assigns the one cast root view to
   * both.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusInfo;

  @NonNull
  public final TextView time;

  /**
   * Only stores the views it is given and checks nothing, so a caller other than bind must pass
   * views from one consistent hierarchy.
   */
  public ActivityOpenAccountSubmitStateCheckBinding(@NonNull FrameLayout rootView,
      @NonNull TextView authInfo, @NonNull TextView authTitle, @NonNull ImageView backImg,
      @NonNull TextView btnSubmit, @NonNull TextView btnSubmit2, @NonNull TextView btnSubmitAuth,
      @NonNull LinearLayout layoutAuthenticationCancellSuccess, @NonNull LinearLayout layoutState,
      @NonNull LinearLayout layoutStateBtn, @NonNull FrameLayout root,
      @NonNull ImageView stateImg, @NonNull TextView status, @NonNull TextView statusInfo,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.authInfo = authInfo;
    this.authTitle = authTitle;
    this.backImg = backImg;
    this.btnSubmit = btnSubmit;
    this.btnSubmit2 = btnSubmit2;
    this.btnSubmitAuth = btnSubmitAuth;
    this.layoutAuthenticationCancellSuccess = layoutAuthenticationCancellSuccess;
    this.layoutState = layoutState;
    this.layoutStateBtn = layoutStateBtn;
    this.root = root;
    this.stateImg = stateImg;
    this.status = status;
    this.statusInfo = statusInfo;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent;
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityOpenAccountSubmitStateCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountSubmitStateCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater only uses parent to build layout params;
    // attaching happens separately below, and bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_open_account_submit_state_check, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountSubmitStateCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // so the code after the block knows which view was absent; a complete set returns from inside
    // and never reaches it.
    missingId: {
      id = R.id.auth_info;
      TextView authInfo = ViewBindings.findChildViewById(rootView, id);
      if (authInfo == null) {
        break missingId;
      }

      id = R.id.auth_title;
      TextView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit2;
      TextView btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit2 == null) {
        break missingId;
      }

      id = R.id.btn_submit_auth;
      TextView btnSubmitAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAuth == null) {
        break missingId;
      }

      id = R.id.layout_authentication_cancell_success;
      LinearLayout layoutAuthenticationCancellSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthenticationCancellSuccess == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layout_state_btn;
      LinearLayout layoutStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateBtn == null) {
        break missingId;
      }

      // The root needs no ID lookup because it is the view passed in; the cast throws
      // ClassCastException if that view is not a FrameLayout, and then the lookups below never
      // run.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_info;
      TextView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so the rootView and root fields end up
      // identical.
      return new ActivityOpenAccountSubmitStateCheckBinding((FrameLayout) rootView, authInfo,
          authTitle, backImg, btnSubmit, btnSubmit2, btnSubmitAuth,
          layoutAuthenticationCancellSuccess, layoutState, layoutStateBtn, root, stateImg, status,
          statusInfo, time);
    }
    // Turns the numeric ID into its full resource name. For example, if only status_info is
    // missing, id equals R.id.status_info when the block is left, and the message ends in
    // "package:id/status_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
