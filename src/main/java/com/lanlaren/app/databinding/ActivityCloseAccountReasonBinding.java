/*
 * Holds typed references to the views of the activity_close_account_reason layout, including a
 * CommitLoadingView2, an EditText and a ScrollView. Callers get an instance through either inflate
 * overload, or by passing an existing tree to bind. bind checks eleven required ids in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The root must be a
 * FrameLayout, and getRoot returns it.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.CommitLoadingView2;

public final class ActivityCloseAccountReasonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnBack2;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final CommitLoadingView2 nextButtonStep2;

  @NonNull
  public final ImageView payArrowImg;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final TextView reasonEditTitle;

  @NonNull
  public final LinearLayout reasonListLayout;

  @NonNull
  public final TextView reasonTell;

  @NonNull
  public final AppCompatTextView reasonTitle;

  @NonNull
  public final ScrollView scrollV;

  /**
   * Takes views that are already resolved and performs no checks, so callers other than bind must
   * supply the right objects themselves.
   */
  public ActivityCloseAccountReasonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnBack2, @NonNull TextView itemText,
      @NonNull CommitLoadingView2 nextButtonStep2, @NonNull ImageView payArrowImg,
      @NonNull EditText reasonEdit, @NonNull TextView reasonEditTitle,
      @NonNull LinearLayout reasonListLayout, @NonNull TextView reasonTell,
      @NonNull AppCompatTextView reasonTitle, @NonNull ScrollView scrollV) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBack2 = btnBack2;
    this.itemText = itemText;
    this.nextButtonStep2 = nextButtonStep2;
    this.payArrowImg = payArrowImg;
    this.reasonEdit = reasonEdit;
    this.reasonEditTitle = reasonEditTitle;
    this.reasonListLayout = reasonListLayout;
    this.reasonTell = reasonTell;
    this.reasonTitle = reasonTitle;
    this.scrollV = scrollV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root reaches bind whatever attachToParent is. When
    // attaching is requested, addView runs first and parent must not be null.
    View root = inflater.inflate(R.layout.activity_close_account_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountReasonBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to the same error path, with id still
    // holding the id that failed.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_back2;
      ImageView btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.next_button_step2;
      // findChildViewById is generic, so its result is cast to CommitLoadingView2 on assignment. A
      // view of another class with this id throws ClassCastException instead of reaching the null
      // check.
      CommitLoadingView2 nextButtonStep2 = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonStep2 == null) {
        break missingId;
      }

      id = R.id.pay_arrow_img;
      ImageView payArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (payArrowImg == null) {
        break missingId;
      }

      id = R.id.reason_edit;
      EditText reasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdit == null) {
        break missingId;
      }

      id = R.id.reason_edit_title;
      TextView reasonEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditTitle == null) {
        break missingId;
      }

      id = R.id.reason_list_layout;
      LinearLayout reasonListLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonListLayout == null) {
        break missingId;
      }

      id = R.id.reason_tell;
      TextView reasonTell = ViewBindings.findChildViewById(rootView, id);
      if (reasonTell == null) {
        break missingId;
      }

      id = R.id.reason_title;
      AppCompatTextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.scroll_v;
      // scroll_v is searched below rootView, so the root itself cannot satisfy this lookup even if
      // it were a ScrollView.
      ScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      return new ActivityCloseAccountReasonBinding((FrameLayout) rootView, bottomLayout, btnBack2,
          itemText, nextButtonStep2, payArrowImg, reasonEdit, reasonEditTitle, reasonListLayout,
          reasonTell, reasonTitle, scrollV);
    }
    // Reached only through a break. The resource name gives the readable id, such as the one for
    // reason_title if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
