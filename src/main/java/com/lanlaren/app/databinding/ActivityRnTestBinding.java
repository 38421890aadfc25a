/*
 * Connects the activity_rn_test layout to typed fields. inflate builds the tree, and bind finds a
 * back image, two editable text fields and two text views under a LinearLayout root. The
 * constructor stores them. Unlike the order bindings, this one keeps no second reference to the
 * root. Callers read the typed text from componentName and dirName and attach handlers to the
 * other views.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityRnTestBinding implements ViewBinding {
  /**
   * Always a LinearLayout, because bind casts rootView to that class when constructing. A layout
   * with a different top element fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView backImg;

  /**
   * Bound as EditText, so the layout must place an editable field at component_name; a plain
   * TextView there throws ClassCastException.
   */
  @NonNull
  public final EditText componentName;

  @NonNull
  public final EditText dirName;

  @NonNull
  public final TextView rnTest;

  @NonNull
  public final TextView rnTestBtn;

  public ActivityRnTestBinding(@NonNull LinearLayout root, @NonNull ImageView backImg,
      @NonNull EditText componentName, @NonNull EditText dirName, @NonNull TextView rnTest,
      @NonNull TextView rnTestBtn) {
    this.root = root;
    this.backImg = backImg;
    this.componentName = componentName;
    this.dirName = dirName;
    this.rnTest = rnTest;
    this.rnTestBtn = rnTestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRnTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRnTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, since attachToRoot is false. If attachToParent is true,
    // parent must be non-null, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.activity_rn_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRnTestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.component_name;
      EditText componentName = ViewBindings.findChildViewById(rootView, id);
      if (componentName == null) {
        break missingId;
      }

      id = R.id.dir_name;
      EditText dirName = ViewBindings.findChildViewById(rootView, id);
      if (dirName == null) {
        break missingId;
      }

      id = R.id.rn_test;
      TextView rnTest = ViewBindings.findChildViewById(rootView, id);
      if (rnTest == null) {
        break missingId;
      }

      id = R.id.rn_test_btn;
      TextView rnTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (rnTestBtn == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all five lookups succeed. A missing child
      // is therefore reported before a wrong root class.
      return new ActivityRnTestBinding((LinearLayout) rootView, backImg, componentName, dirName,
          rnTest, rnTestBtn);
    }
    // id keeps the value from the lookup that returned null, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
