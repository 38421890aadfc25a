/*
 * Binds the fragment_account_details layout, a ScrollView root, to five typed child views: two
 * AppCompatTextViews, an ImageView, a LinearLayout and a ConstraintLayout. Both inflate overloads
 * build the tree detached, attach it to the parent only when asked, and pass it to bind. bind can
 * also wrap a view tree that already exists. Every child is found by id before construction, so a
 * binding produced by bind holds no null field.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class FragmentAccountDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout itemParentLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  public FragmentAccountDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView content, @NonNull ImageView img,
      @NonNull LinearLayout itemParentLayout, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.itemParentLayout = itemParentLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; passing true with no parent would
    // fail at parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    // The root is added here rather than by the inflater so that bind receives the root view
    // itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the exit below reports the exact view that failed;
      // for example, if content exists but img does not, the message names img.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Lookups follow the field order content, img, item_parent_layout, title, title_layout,
      // which also decides which id is reported when several are missing.
      id = R.id.item_parent_layout;
      LinearLayout itemParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemParentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's outer element
      // to be a ScrollView, or ClassCastException is thrown.
      return new FragmentAccountDetailsBinding((ScrollView) rootView, content, img,
          itemParentLayout, title, titleLayout);
    }
    // getResourceName resolves the failed integer id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
