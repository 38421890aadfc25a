/*
 * Maps the activity_inbox_details layout onto typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds an included back-button layout and four TextViews by id,
 * then stores them with the root in a new instance whose fields are final. bind checks the ids in
 * a fixed order and stops at the first absent view, so one call reports at most one missing id.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityInboxDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayoutDetails;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageStep;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  public ActivityInboxDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayoutDetails, @NonNull TextView messageContent,
      @NonNull TextView messageStep, @NonNull TextView messageTime,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.backBtnLayoutDetails = backBtnLayoutDetails;
    this.messageContent = messageContent;
    this.messageStep = messageStep;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_inbox_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to the id
    // that was not found; only a full set of views reaches the return.
    missingId: {
      id = R.id.back_btn_layout_details;
      View backBtnLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutDetails == null) {
        break missingId;
      }
      // The include arrives as a plain View and is wrapped by BackBtnLayoutBinding.bind, so the
      // field holds that binding, not the view.
      BackBtnLayoutBinding binding_backBtnLayoutDetails = BackBtnLayoutBinding.bind(backBtnLayoutDetails);

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_step;
      TextView messageStep = ViewBindings.findChildViewById(rootView, id);
      if (messageStep == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityInboxDetailsBinding((LinearLayout) rootView, binding_backBtnLayoutDetails,
          messageContent, messageStep, messageTime, messageTitle);
    }
    // The name has package:type/entry form, e.g. "com.lanlaren.app:id/message_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
