/*
 * Binds the views of the activity_app_open_dialog layout. Both inflate overloads load the layout
 * and pass its root to bind, so every path ends in bind. bind looks up eight required child views
 * by id and packs them, with the root, into one holder whose fields are final. A missing view
 * therefore fails the same way whether this class did the inflating or the caller inflated the
 * layout itself. The root must be a LinearLayout, because bind casts it to one.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityAppOpenDialogBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; it is the view passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different LinearLayout from rootView, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout commonDialogCon;

  @NonNull
  public final TextView commonDialogContent;

  @NonNull
  public final View commonDialogDivider1;

  @NonNull
  public final View commonDialogDivider3;

  @NonNull
  public final Button commonDialogNegitive;

  @NonNull
  public final Button commonDialogPositive;

  @NonNull
  public final TextView commonDialogTitle;

  @NonNull
  public final View commonTitleDivider;

  /**
   * Stores the views as given without checking them; only bind makes sure each one is non-null.
   */
  public ActivityAppOpenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonDialogCon, @NonNull TextView commonDialogContent,
      @NonNull View commonDialogDivider1, @NonNull View commonDialogDivider3,
      @NonNull Button commonDialogNegitive, @NonNull Button commonDialogPositive,
      @NonNull TextView commonDialogTitle, @NonNull View commonTitleDivider) {
    this.rootView = rootView;
    this.commonDialogCon = commonDialogCon;
    this.commonDialogContent = commonDialogContent;
    this.commonDialogDivider1 = commonDialogDivider1;
    this.commonDialogDivider3 = commonDialogDivider3;
    this.commonDialogNegitive = commonDialogNegitive;
    this.commonDialogPositive = commonDialogPositive;
    this.commonDialogTitle = commonDialogTitle;
    this.commonTitleDivider = commonTitleDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params in the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAppOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so parent
    // can still supply layout params during inflation; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the root is already inside parent if bind then throws.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only when all eight are
   * found. For example, if common_dialog_negitive is absent, the first four lookups succeed, id is
   * set to that resource, and the null check breaks out. The positive, title and title-divider
   * lookups never run, so only that one id is reported.
   */
  @NonNull
  public static ActivityAppOpenDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.common_dialog_con;
      LinearLayout commonDialogCon = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogCon == null) {
        break missingId;
      }

      id = R.id.common_dialog_content;
      TextView commonDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogContent == null) {
        break missingId;
      }

      id = R.id.common_dialog_divider1;
      View commonDialogDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogDivider1 == null) {
        break missingId;
      }

      id = R.id.common_dialog_divider3;
      View commonDialogDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogDivider3 == null) {
        break missingId;
      }

      id = R.id.common_dialog_negitive;
      Button commonDialogNegitive = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogNegitive == null) {
        break missingId;
      }

      id = R.id.common_dialog_positive;
      Button commonDialogPositive = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new ActivityAppOpenDialogBinding((LinearLayout) rootView, commonDialogCon,
          commonDialogContent, commonDialogDivider1, commonDialogDivider3, commonDialogNegitive,
          commonDialogPositive, commonDialogTitle, commonTitleDivider);
    }
    // The full resource name makes the message readable, for example "Missing required view with
    // ID: com.lanlaren.app:id/common_dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
