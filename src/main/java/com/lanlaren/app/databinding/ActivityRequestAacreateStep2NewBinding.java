/*
 * Holds direct references to the views of the activity_request_aacreate_step2_new layout so
 * callers can reach them without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or call bind on a root they already have.
 * bind looks up each required child by its resource ID in a fixed order and stops at the first one
 * that is absent, throwing with that ID's resource name. Only when every lookup succeeds does it
 * build the binding. The root must be a FrameLayout, and the back-button region is wrapped in its
 * own BackLayoutBindBinding rather than kept as a raw view.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.request.RequestImageBgSelectView;
import com.lanlaren.app.widget.AdjustEditText;
import com.lanlaren.app.widget.MultiLineEditText;
import com.lanlaren.app.widget.ScrollGridView;

/**
 * Every field is final and assigned once in the constructor; bind is the path that checks each
 * view exists before constructing an instance.
 */
public final class ActivityRequestAacreateStep2NewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and what getRoot returns; it is the same object as rootFrame,
   * because bind fills both from the one root view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout aaEditLayoutR;

  @NonNull
  public final AdjustEditText aaPayNumR;

  @NonNull
  public final EditText aaPaySymbolR;

  @NonNull
  public final FrameLayout aaTip;

  @NonNull
  public final FrameLayout aaTipDelete;

  @NonNull
  public final ConstraintLayout addNote;

  @NonNull
  public final ConstraintLayout addUser;

  /**
   * Not the raw view found under back_btn_layout_aa but the nested binding that bind builds from
   * it with BackLayoutBindBinding.bind, so views in that region are reached through this object.
   */
  @NonNull
  public final BackLayoutBindBinding backBtnLayoutAa;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView createRequesstBtn;

  @NonNull
  public final TextView createRequesstBtnTip;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ScrollGridView feedbackGridView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText holdEdit;

  @NonNull
  public final MultiLineEditText note;

  @NonNull
  public final ImageView noteBg;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final RequestImageBgSelectView noteTextBgChoose;

  @NonNull
  public final FrameLayout noteTextLayout;

  /**
   * Same FrameLayout as rootView; bind does not search for it but casts the root itself.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Typed as plain View, so bind only checks that a view with this ID exists, not what class it
   * is.
   */
  @NonNull
  public final View placeLayout;

  @NonNull
  public final LinearLayout requestParent;

  @NonNull
  public final TextView requestTitleSize;

  @NonNull
  public final HorizontalScrollView scrollHor;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout searchEditLayoutR;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ConstraintLayout searchLayoutEdit;

  @NonNull
  public final AdjustEditText searchPayNumR;

  @NonNull
  public final TextView searchPaySymbolR;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * Plain View like placeLayout, so any view class under search_select_l is accepted.
   */
  @NonNull
  public final View searchSelectL;

  @NonNull
  public final ImageView searchSelectP;

  @NonNull
  public final EditText searchUserEdit;

  /**
   * Plain View as well; only its presence under select_l is checked.
   */
  @NonNull
  public final View selectL;

  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final TextView titleReset;

  @NonNull
  public final TextView userEdit;

  public ActivityRequestAacreateStep2NewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aaEditLayoutR, @NonNull AdjustEditText aaPayNumR,
      @NonNull EditText aaPaySymbolR, @NonNull FrameLayout aaTip, @NonNull FrameLayout aaTipDelete,
      @NonNull ConstraintLayout addNote, @NonNull ConstraintLayout addUser,
      @NonNull BackLayoutBindBinding backBtnLayoutAa, @NonNull LinearLayout btnLayout,
      @NonNull TextView createRequesstBtn, @NonNull TextView createRequesstBtnTip,
      @NonNull TextView emptyText, @NonNull ScrollGridView feedbackGridView,
      @NonNull TextView hintText, @NonNull EditText holdEdit, @NonNull MultiLineEditText note,
      @NonNull ImageView noteBg, @NonNull LinearLayout noteLayout,
      @NonNull RequestImageBgSelectView noteTextBgChoose, @NonNull FrameLayout noteTextLayout,
      @NonNull FrameLayout rootFrame, @NonNull View placeLayout,
      @NonNull LinearLayout requestParent, @NonNull TextView requestTitleSize,
      @NonNull HorizontalScrollView scrollHor, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout searchEditLayoutR, @NonNull LinearLayout searchLayout,
      @NonNull ConstraintLayout searchLayoutEdit, @NonNull AdjustEditText searchPayNumR,
      @NonNull TextView searchPaySymbolR, @NonNull RecyclerView searchRecyclerView,
      @NonNull View searchSelectL, @NonNull ImageView searchSelectP,
      @NonNull EditText searchUserEdit, @NonNull View selectL, @NonNull TextView titleLayout,
      @NonNull TextView titleReset, @NonNull TextView userEdit) {
    this.rootView = rootView;
    this.aaEditLayoutR = aaEditLayoutR;
    this.aaPayNumR = aaPayNumR;
    this.aaPaySymbolR = aaPaySymbolR;
    this.aaTip = aaTip;
    this.aaTipDelete = aaTipDelete;
    this.addNote = addNote;
    this.addUser = addUser;
    this.backBtnLayoutAa = backBtnLayoutAa;
    this.btnLayout = btnLayout;
    this.createRequesstBtn = createRequesstBtn;
    this.createRequesstBtnTip = createRequesstBtnTip;
    this.emptyText = emptyText;
    this.feedbackGridView = feedbackGridView;
    this.hintText = hintText;
    this.holdEdit = holdEdit;
    this.note = note;
    this.noteBg = noteBg;
    this.noteLayout = noteLayout;
    this.noteTextBgChoose = noteTextBgChoose;
    this.noteTextLayout = noteTextLayout;
    this.rootFrame = rootFrame;
    this.placeLayout = placeLayout;
    this.requestParent = requestParent;
    this.requestTitleSize = requestTitleSize;
    this.scrollHor = scrollHor;
    this.scrollView = scrollView;
    this.searchEditLayoutR = searchEditLayoutR;
    this.searchLayout = searchLayout;
    this.searchLayoutEdit = searchLayoutEdit;
    this.searchPayNumR = searchPayNumR;
    this.searchPaySymbolR = searchPaySymbolR;
    this.searchRecyclerView = searchRecyclerView;
    this.searchSelectL = searchSelectL;
    this.searchSelectP = searchSelectP;
    this.searchUserEdit = searchUserEdit;
    this.selectL = selectL;
    this.titleLayout = titleLayout;
    this.titleReset = titleReset;
    this.userEdit = userEdit;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater has no parent to build the
   * root's layout parameters from and the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityRequestAacreateStep2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout parameters are built for that
   * parent; attaching is never done by the inflater here.
   */
  @NonNull
  public static ActivityRequestAacreateStep2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_request_aacreate_step2_new, parent, false);
    // Attaching is done by hand and only on request; attachToParent true therefore needs a
    // non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every child lookup and check happens in bind, so inflating and binding an existing root
    // share one code path.
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing ID; each lookup also casts the found
   * view to its variable's type, so a view of another class under one of these IDs throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityRequestAacreateStep2NewBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, when a lookup fails and the block is left, it still
    // holds the ID that was not found, for the message below.
    int id;
    // A labeled block stands in for early returns: each failed lookup breaks out to the throw
    // after the block, while the success path returns from inside it.
    missingId: {
      // Lookups run in this order; if, say, both add_note and note were absent, the message would
      // name add_note because it is checked first, and note would never be searched.
      id = R.id.aa_edit_layout_r;
      // ViewBindings.findChildViewById searches the views below rootView, so the root itself is
      // never matched by ID.
      LinearLayout aaEditLayoutR = ViewBindings.findChildViewById(rootView, id);
      if (aaEditLayoutR == null) {
        break missingId;
      }

      id = R.id.aa_pay_num_r;
      AdjustEditText aaPayNumR = ViewBindings.findChildViewById(rootView, id);
      if (aaPayNumR == null) {
        break missingId;
      }

      id = R.id.aa_pay_symbol_r;
      EditText aaPaySymbolR = ViewBindings.findChildViewById(rootView, id);
      if (aaPaySymbolR == null) {
        break missingId;
      }

      id = R.id.aa_tip;
      FrameLayout aaTip = ViewBindings.findChildViewById(rootView, id);
      if (aaTip == null) {
        break missingId;
      }

      id = R.id.aa_tip_delete;
      FrameLayout aaTipDelete = ViewBindings.findChildViewById(rootView, id);
      if (aaTipDelete == null) {
        break missingId;
      }

      id = R.id.add_note;
      ConstraintLayout addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.add_user;
      ConstraintLayout addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.back_btn_layout_aa;
      // Kept as a plain View only long enough to hand it to the nested binding below.
      View backBtnLayoutAa = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutAa == null) {
        break missingId;
      }
      // Bound right after its lookup, before the remaining IDs are checked, so this nested bind
      // runs even if a later ID turns out to be missing.
      BackLayoutBindBinding binding_backBtnLayoutAa = BackLayoutBindBinding.bind(backBtnLayoutAa);

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.create_requesst_btn;
      TextView createRequesstBtn = ViewBindings.findChildViewById(rootView, id);
      if (createRequesstBtn == null) {
        break missingId;
      }

      id = R.id.create_requesst_btn_tip;
      TextView createRequesstBtnTip = ViewBindings.findChildViewById(rootView, id);
      if (createRequesstBtnTip == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.feedback_gridView;
      ScrollGridView feedbackGridView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGridView == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.hold_edit;
      EditText holdEdit = ViewBindings.findChildViewById(rootView, id);
      if (holdEdit == null) {
        break missingId;
      }

      id = R.id.note;
      MultiLineEditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_bg;
      ImageView noteBg = ViewBindings.findChildViewById(rootView, id);
      if (noteBg == null) {
        break missingId;
      }

      id = R.id.note_layout;
      LinearLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.note_text_bg_choose;
      RequestImageBgSelectView noteTextBgChoose = ViewBindings.findChildViewById(rootView, id);
      if (noteTextBgChoose == null) {
        break missingId;
      }

      id = R.id.note_text_layout;
      FrameLayout noteTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteTextLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a FrameLayout throws
      // ClassCastException here even when every child exists.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.place_layout;
      // Only existence is checked here, since the variable is a plain View.
      View placeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.request_parent;
      LinearLayout requestParent = ViewBindings.findChildViewById(rootView, id);
      if (requestParent == null) {
        break missingId;
      }

      id = R.id.request_title_size;
      TextView requestTitleSize = ViewBindings.findChildViewById(rootView, id);
      if (requestTitleSize == null) {
        break missingId;
      }

      id = R.id.scroll_hor;
      HorizontalScrollView scrollHor = ViewBindings.findChildViewById(rootView, id);
      if (scrollHor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_edit_layout_r;
      ConstraintLayout searchEditLayoutR = ViewBindings.findChildViewById(rootView, id);
      if (searchEditLayoutR == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_layout_edit;
      ConstraintLayout searchLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutEdit == null) {
        break missingId;
      }

      id = R.id.search_pay_num_r;
      AdjustEditText searchPayNumR = ViewBindings.findChildViewById(rootView, id);
      if (searchPayNumR == null) {
        break missingId;
      }

      id = R.id.search_pay_symbol_r;
      TextView searchPaySymbolR = ViewBindings.findChildViewById(rootView, id);
      if (searchPaySymbolR == null) {
        break missingId;
      }

      id = R.id.search_recyclerView;
      // The RecyclerView is only found here; its adapter and layout manager are left to the
      // caller.
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_select_l;
      View searchSelectL = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectL == null) {
        break missingId;
      }

      id = R.id.search_select_p;
      ImageView searchSelectP = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectP == null) {
        break missingId;
      }

      id = R.id.search_user_edit;
      EditText searchUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchUserEdit == null) {
        break missingId;
      }

      id = R.id.select_l;
      View selectL = ViewBindings.findChildViewById(rootView, id);
      if (selectL == null) {
        break missingId;
      }

      id = R.id.title_layout;
      TextView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_reset;
      TextView titleReset = ViewBindings.findChildViewById(rootView, id);
      if (titleReset == null) {
        break missingId;
      }

      // Last required view; reaching the return below means every lookup above succeeded.
      id = R.id.user_edit;
      TextView userEdit = ViewBindings.findChildViewById(rootView, id);
      if (userEdit == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout again for the rootView field, while rootFrame, from the
      // same root, fills the rootFrame field, so both fields hold one object.
      return new ActivityRequestAacreateStep2NewBinding((FrameLayout) rootView, aaEditLayoutR,
          aaPayNumR, aaPaySymbolR, aaTip, aaTipDelete, addNote, addUser, binding_backBtnLayoutAa,
          btnLayout, createRequesstBtn, createRequesstBtnTip, emptyText, feedbackGridView, hintText,
          holdEdit, note, noteBg, noteLayout, noteTextBgChoose, noteTextLayout, rootFrame,
          placeLayout, requestParent, requestTitleSize, scrollHor, scrollView, searchEditLayoutR,
          searchLayout, searchLayoutEdit, searchPayNumR, searchPaySymbolR, searchRecyclerView,
          searchSelectL, searchSelectP, searchUserEdit, selectL, titleLayout, titleReset, userEdit);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is a NullPointerException, code that wants to handle a missing view
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
