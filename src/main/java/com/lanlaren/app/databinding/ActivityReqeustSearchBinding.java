/*
 * Maps the thirteen required views of the activity_reqeust_search layout onto typed fields under a
 * FrameLayout root, the back button subtree among them as a BackBtnLayoutBinding. Either inflate
 * overload inflates the layout and hands it to bind, which can also wrap a root inflated
 * elsewhere. bind walks the ids in a fixed order and builds the nested binding as soon as its view
 * is found. It creates the instance only when every lookup succeeds, and otherwise throws with the
 * first missing id.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityReqeustSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Child binding rather than a view, created from the view under back_btn_layout_search.
   */
  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  /**
   * Bound from the id button_invide, so the layout must keep that id for bind to succeed.
   */
  @NonNull
  public final TextView buttonInvite;

  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView numSelect;

  /**
   * Bound from the id seach_input; a container distinct from the EditText searchEdit.
   */
  @NonNull
  public final LinearLayout searchInput;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final ImageView searchImgNodata;

  @NonNull
  public final TextView searchInfo;

  @NonNull
  public final LinearLayout searchNodataLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView titlePay;

  /**
   * Stores the fourteen references as given with no checks; bind is the path that guarantees they
   * are non-null.
   */
  public ActivityReqeustSearchBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull TextView buttonInvite,
      @NonNull TextView buttonShare, @NonNull LinearLayout layoutEmpty, @NonNull TextView numSelect,
      @NonNull LinearLayout searchInput, @NonNull EditText searchEdit,
      @NonNull ImageView searchImg, @NonNull ImageView searchImgNodata,
      @NonNull TextView searchInfo, @NonNull LinearLayout searchNodataLayout,
      @NonNull RecyclerView searchRecyclerView, @NonNull TextView titlePay) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.buttonInvite = buttonInvite;
    this.buttonShare = buttonShare;
    this.layoutEmpty = layoutEmpty;
    this.numSelect = numSelect;
    this.searchInput = searchInput;
    this.searchEdit = searchEdit;
    this.searchImg = searchImg;
    this.searchImgNodata = searchImgNodata;
    this.searchInfo = searchInfo;
    this.searchNodataLayout = searchNodataLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.titlePay = titlePay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReqeustSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReqeustSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; parent, if
    // given, only supplies layout params until the optional addView below, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_reqeust_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReqeustSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it holding the failed id; with only
      // search_info absent, nine lookups succeed first and the message names search_info.
      id = R.id.back_btn_layout_search;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.button_invide;
      TextView buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.button_share;
      TextView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.num_select;
      TextView numSelect = ViewBindings.findChildViewById(rootView, id);
      if (numSelect == null) {
        break missingId;
      }

      id = R.id.seach_input;
      LinearLayout searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_img_nodata;
      ImageView searchImgNodata = ViewBindings.findChildViewById(rootView, id);
      if (searchImgNodata == null) {
        break missingId;
      }

      id = R.id.search_info;
      TextView searchInfo = ViewBindings.findChildViewById(rootView, id);
      if (searchInfo == null) {
        break missingId;
      }

      id = R.id.search_nodata_layout;
      LinearLayout searchNodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNodataLayout == null) {
        break missingId;
      }

      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_pay;
      TextView titlePay = ViewBindings.findChildViewById(rootView, id);
      if (titlePay == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires activity_reqeust_search to have a FrameLayout
      // root, otherwise ClassCastException is thrown instead of the missing-view message.
      return new ActivityReqeustSearchBinding((FrameLayout) rootView, binding_backBtnLayout,
          buttonInvite, buttonShare, layoutEmpty, numSelect, searchInput, searchEdit, searchImg,
          searchImgNodata, searchInfo, searchNodataLayout, searchRecyclerView, titlePay);
    }
    // Only reached through break; getResourceName turns the stored id into its resource name so
    // the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
