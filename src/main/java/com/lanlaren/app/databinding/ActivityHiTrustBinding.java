/*
 * Gives typed access to the views of the activity_hi_trust layout: an included back-button block,
 * a button container, text fields and the root FrameLayout. inflate builds the tree and passes it
 * to bind. bind finds each child by ID, wraps the included layout in a BackLayoutBindBinding, and
 * passes all references to the constructor. A missing child makes bind throw a
 * NullPointerException that names its ID.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityHiTrustBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackLayoutBindBinding backBtnLayout;

  @NonNull
  public final LinearLayout buttonParent;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView messageTime;

  /**
   * bind fills root with the same object as rootView, so both fields point to the one root
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView title;

  public ActivityHiTrustBinding(@NonNull FrameLayout rootView,
      @NonNull BackLayoutBindBinding backBtnLayout, @NonNull LinearLayout buttonParent,
      @NonNull TextView content, @NonNull TextView messageTime, @NonNull FrameLayout root,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.buttonParent = buttonParent;
    this.content = content;
    this.messageTime = messageTime;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiTrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; if attachToParent is true with a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_hi_trust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiTrustBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view found under back_btn_layout_oo is what ends up in the backBtnLayout field.
      id = R.id.back_btn_layout_oo;
      View backBtnLayoutOo = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutOo == null) {
        break missingId;
      }
      BackLayoutBindBinding binding_backBtnLayoutOo = BackLayoutBindBinding.bind(backBtnLayoutOo);

      id = R.id.button_parent;
      LinearLayout buttonParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonParent == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // This cast runs before the title lookup. If the root is not a FrameLayout, a
      // ClassCastException is thrown even when title is also missing, so the missing-ID message is
      // never reached.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityHiTrustBinding((FrameLayout) rootView, binding_backBtnLayoutOo,
          buttonParent, content, messageTime, root, title);
    }
    // id still holds the last ID that was tried, which is the one not found, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
