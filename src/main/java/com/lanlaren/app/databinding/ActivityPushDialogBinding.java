/*
 * Collects the seven required views of activity_push_dialog into final fields on a LinearLayout
 * root, with no nested binding among them. Both inflate overloads end in bind. bind looks up each
 * id in a fixed order and returns a binding only when all are present, throwing with the first
 * missing id otherwise.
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

public final class ActivityPushDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * LinearLayout found under common_dialog_con; since the lookup searches only descendants, it is
   * a separate view from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout commonDialogContainer;

  @NonNull
  public final TextView commonDialogContent;

  @NonNull
  public final TextView commonDialogNegative;

  @NonNull
  public final TextView commonDialogPositive;

  @NonNull
  public final TextView commonDialogTitle;

  @NonNull
  public final View commonTitleDivider;

  @NonNull
  public final TextView messageStep;

  /**
   * Assigns the resolved views as given; it performs no checks, so callers outside bind must
   * supply non-null views themselves.
   */
  public ActivityPushDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonDialogContainer, @NonNull TextView commonDialogContent,
      @NonNull TextView commonDialogNegative, @NonNull TextView commonDialogPositive,
      @NonNull TextView commonDialogTitle, @NonNull View commonTitleDivider,
      @NonNull TextView messageStep) {
    this.rootView = rootView;
    this.commonDialogContainer = commonDialogContainer;
    this.commonDialogContent = commonDialogContent;
    this.commonDialogNegative = commonDialogNegative;
    this.commonDialogPositive = commonDialogPositive;
    this.commonDialogTitle = commonDialogTitle;
    this.commonTitleDivider = commonTitleDivider;
    this.messageStep = messageStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout params for the root; attaching
    // stays a separate step so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_push_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and each stores its id first; if common_dialog_title alone
      // is missing, four lookups succeed and the message names common_dialog_title.
      id = R.id.common_dialog_con;
      LinearLayout commonDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogContainer == null) {
        break missingId;
      }

      id = R.id.common_dialog_content;
      TextView commonDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogContent == null) {
        break missingId;
      }

      id = R.id.common_dialog_negitive;
      TextView commonDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogNegative == null) {
        break missingId;
      }

      id = R.id.common_dialog_positive;
      TextView commonDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogPositive == null) {
        break missingId;
      }

      id = R.id.common_dialog_title;
      TextView commonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitle == null) {
        break missingId;
      }

      id = R.id.common_title_divider;
      View commonTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleDivider == null) {
        break missingId;
      }

      id = R.id.message_step;
      TextView messageStep = ViewBindings.findChildViewById(rootView, id);
      if (messageStep == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a LinearLayout for
      // this cast.
      return new ActivityPushDialogBinding((LinearLayout) rootView, commonDialogContainer,
          commonDialogContent, commonDialogNegative, commonDialogPositive, commonDialogTitle,
          commonTitleDivider, messageStep);
    }
    // getResourceName yields the full name, for example com.lanlaren.app:id/message_step, so the
    // NullPointerException says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
