/*
 * Binds the views of the activity_multi_account_choose layout (a FrameLayout root holding an
 * included back-button layout and a RecyclerView) into one object of typed final fields. Both
 * inflate overloads create the root without attaching it and hand it to bind. bind looks up each
 * required child by id in a fixed order and throws on the first one missing. On success every
 * field is set once, and getRoot returns the layout root.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityMultiAccountChooseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final RecyclerView multiRecyclerView;

  /**
   * Same object as rootView: bind casts the layout root again rather than looking up a child, so
   * both fields always refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  public ActivityMultiAccountChooseBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull RecyclerView multiRecyclerView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.multiRecyclerView = multiRecyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiAccountChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiAccountChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets it supply layout params without attaching.
    // Attaching is then done by hand under this method's own flag, so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_multi_account_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiAccountChooseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found, which the exception then names.
      id = R.id.back_btn_layout_multi;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.multi_recyclerView;
      RecyclerView multiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiRecyclerView == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      return new ActivityMultiAccountChooseBinding((FrameLayout) rootView, binding_backBtnLayout,
          multiRecyclerView, root);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
