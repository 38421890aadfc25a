/*
 * Binds the activity_nimu_card_pay_sequencelist layout into typed fields: a back image, a commit
 * TextView, a LinearLayout found by bottom_layout, an info text and a title. It also binds two
 * lists, a DragSortListView and a NoScrollListView, each with its own group title and separator
 * view. inflate produces a detached root and attaches it only when attachToParent is set, then
 * bind resolves eleven children in a fixed order, stopping at the first missing one. The root
 * FrameLayout is stored twice, as rootView and contentLayout.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.NoScrollListView;
import com.lanlaren.app.widget.dragSortListView.DragSortListView;

public final class ActivityNimuCardPaySequencelistBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnCommit;

  /**
   * Not a child: bind fills it with the cast root, so it is the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView groupTitleBottom;

  @NonNull
  public final DragSortListView list;

  @NonNull
  public final NoScrollListView listBottom;

  @NonNull
  public final View separateLine;

  @NonNull
  public final View separateLineBottom;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order: contentLayout comes after separateLineBottom, not
   * after btnCommit. A caller must pass arguments by this signature's positions, as bind does;
   * several parameters share a type, so a swap would still compile.
   */
  public ActivityNimuCardPaySequencelistBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout bottomLayout, @NonNull TextView btnCommit,
      @NonNull TextView groupTitle, @NonNull TextView groupTitleBottom,
      @NonNull DragSortListView list, @NonNull NoScrollListView listBottom,
      @NonNull View separateLine, @NonNull View separateLineBottom,
      @NonNull FrameLayout contentLayout, @NonNull TextView textInfo, @NonNull TextView title) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLayout = bottomLayout;
    this.btnCommit = btnCommit;
    this.groupTitle = groupTitle;
    this.groupTitleBottom = groupTitleBottom;
    this.list = list;
    this.listBottom = listBottom;
    this.separateLine = separateLine;
    this.separateLineBottom = separateLineBottom;
    this.contentLayout = contentLayout;
    this.textInfo = textInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNimuCardPaySequencelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNimuCardPaySequencelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is a separate step below, so
    // bind receives the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_nimu_card_pay_sequencelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNimuCardPaySequencelistBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Each lookup sets id first; the first child found null breaks out with id still naming it,
    // and later children are never searched. For example, if list_bottom is absent, id stays
    // R.id.list_bottom and the message names that id even if separate_line is also missing.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.group_title_bottom;
      TextView groupTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleBottom == null) {
        break missingId;
      }

      id = R.id.list;
      DragSortListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_bottom;
      NoScrollListView listBottom = ViewBindings.findChildViewById(rootView, id);
      if (listBottom == null) {
        break missingId;
      }

      id = R.id.separate_line;
      View separateLine = ViewBindings.findChildViewById(rootView, id);
      if (separateLine == null) {
        break missingId;
      }

      id = R.id.separate_line_bottom;
      View separateLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (separateLineBottom == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check and leaves id
      // unchanged. The cast runs before the text_info and title lookups, so a non-FrameLayout root
      // throws ClassCastException ahead of any missing-view error for those two.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order, with contentLayout placed after
      // separateLineBottom.
      return new ActivityNimuCardPaySequencelistBinding((FrameLayout) rootView, backImg,
          bottomLayout, btnCommit, groupTitle, groupTitleBottom, list, listBottom, separateLine,
          separateLineBottom, contentLayout, textInfo, title);
    }
    // getResourceName converts the numeric id left by the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
