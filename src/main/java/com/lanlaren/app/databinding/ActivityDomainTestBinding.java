/*
 * Binds the views of the activity_domain_test layout, whose root is a LinearLayout, to six typed
 * fields plus the root. inflate creates the view tree and passes its root to bind. bind checks
 * each required child in a fixed order and either returns a complete instance or throws a
 * NullPointerException naming the first id it could not find. After construction the instance only
 * exposes the references.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityDomainTestBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so it must be given the root of
   * this layout and not some inner view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView editHttp;

  @NonNull
  public final EditText editT;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView resultBtn;

  @NonNull
  public final TextView resultC;

  @NonNull
  public final TextView resultOver;

  /**
   * Keeps the references without any checks; bind is the path that makes sure none of them is
   * null.
   */
  public ActivityDomainTestBinding(@NonNull LinearLayout rootView, @NonNull TextView editHttp,
      @NonNull EditText editT, @NonNull TextView result, @NonNull TextView resultBtn,
      @NonNull TextView resultC, @NonNull TextView resultOver) {
    this.rootView = rootView;
    this.editHttp = editHttp;
    this.editT = editT;
    this.result = result;
    this.resultBtn = resultBtn;
    this.resultC = resultC;
    this.resultOver = resultOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomainTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that layout params can come from the parent while the
    // returned view is still this layout's root. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_domain_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomainTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_http;
      // The six lookups run in the order listed. For example, with result_btn and result_over both
      // absent, the exception names result_btn.
      TextView editHttp = ViewBindings.findChildViewById(rootView, id);
      if (editHttp == null) {
        break missingId;
      }

      id = R.id.edit_t;
      EditText editT = ViewBindings.findChildViewById(rootView, id);
      if (editT == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_btn;
      TextView resultBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultBtn == null) {
        break missingId;
      }

      id = R.id.result_c;
      TextView resultC = ViewBindings.findChildViewById(rootView, id);
      if (resultC == null) {
        break missingId;
      }

      id = R.id.result_over;
      TextView resultOver = ViewBindings.findChildViewById(rootView, id);
      if (resultOver == null) {
        break missingId;
      }

      // Only reached when every lookup found its view, so every argument passed here is non-null.
      return new ActivityDomainTestBinding((LinearLayout) rootView, editHttp, editT, result,
          resultBtn, resultC, resultOver);
    }
    // Reached only through a break, so id is the first view not found. getResourceName turns it
    // into a full name such as "com.lanlaren.app:id/result_c" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
