/*
 * Gives typed access to the views of the feedback screen, so callers use fields instead of looking
 * views up by ID. inflate builds the tree from R.layout.activity_feedback and passes its root to
 * bind. bind finds each required child by ID, wraps the included title block in its own
 * CommonTitleLayoutBinding, and hands everything to the constructor. All fields are final, so one
 * binding describes one inflated tree for its whole life. If a child is missing, bind throws a
 * NullPointerException that names the resource ID.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.ScrollGridView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds a nested binding for the included title layout, not a plain view; its own child
   * views are reached through its fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final TextView feedbackButton;

  @NonNull
  public final EditText feedbackEdit1;

  @NonNull
  public final EditText feedbackEdit2;

  /**
   * ScrollGridView is a widget from this app's own package; the binding only stores the reference
   * and does not configure it.
   */
  @NonNull
  public final ScrollGridView feedbackGridView;

  @NonNull
  public final TextView feedbackTitle1;

  @NonNull
  public final TextView feedbackTitle2;

  @NonNull
  public final TextView feedbackTitle3;

  @NonNull
  public final ScrollView scrollLayout;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull TextView feedbackButton,
      @NonNull EditText feedbackEdit1, @NonNull EditText feedbackEdit2,
      @NonNull ScrollGridView feedbackGridView, @NonNull TextView feedbackTitle1,
      @NonNull TextView feedbackTitle2, @NonNull TextView feedbackTitle3,
      @NonNull ScrollView scrollLayout) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.feedbackButton = feedbackButton;
    this.feedbackEdit1 = feedbackEdit1;
    this.feedbackEdit2 = feedbackEdit2;
    this.feedbackGridView = feedbackGridView;
    this.feedbackTitle1 = feedbackTitle1;
    this.feedbackTitle2 = feedbackTitle2;
    this.feedbackTitle3 = feedbackTitle3;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the inflated root gets no layout params from any container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false so the inflater can build layout params
    // that fit the parent's type, while attaching is done by hand below. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before it searches, so breaking out leaves id holding the ID that was
    // not found. That makes the error below name the first missing view in this order of lookups.
    missingId: {
      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for IDs inside the included layout,
      // even though its root was found here.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.feedback_button;
      TextView feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.feedback_edit1;
      EditText feedbackEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit1 == null) {
        break missingId;
      }

      id = R.id.feedback_edit2;
      EditText feedbackEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit2 == null) {
        break missingId;
      }

      id = R.id.feedback_gridView;
      ScrollGridView feedbackGridView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGridView == null) {
        break missingId;
      }

      id = R.id.feedback_title1;
      TextView feedbackTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle1 == null) {
        break missingId;
      }

      id = R.id.feedback_title2;
      TextView feedbackTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle2 == null) {
        break missingId;
      }

      id = R.id.feedback_title3;
      TextView feedbackTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle3 == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root of the layout is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_commonTitleLayout,
          feedbackButton, feedbackEdit1, feedbackEdit2, feedbackGridView, feedbackTitle1,
          feedbackTitle2, feedbackTitle3, scrollLayout);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
