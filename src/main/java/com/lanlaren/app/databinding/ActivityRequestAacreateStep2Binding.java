/*
 * Inflates the activity_request_aacreate_step2 layout, or wraps an existing view tree of it, and
 * exposes its required views, plus one nested binding, as final, typed fields. Either inflate
 * method inflates the layout and delegates to bind; bind can also be called directly on a tree
 * that is already inflated. bind looks up the ids one after another under the root, stops at the
 * first one it cannot find and throws, and otherwise passes everything to the constructor. Apart
 * from these references the class holds no state.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.request.RequestImageBgSelectView;
import com.lanlaren.app.widget.AdjustEditText;
import com.lanlaren.app.widget.MultiLineEditText;
import com.lanlaren.app.widget.ScrollGridView;

/**
 * All fields are set once by the constructor; two of them, rootView and rootLayout, end up
 * pointing at the same root view.
 */
public final class ActivityRequestAacreateStep2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout aaEditLayoutR;

  @NonNull
  public final ImageView aaHistory;

  /**
   * Typed as TextView here, so this layout's aa_pay_num_r view only needs to be a TextView,
   * whereas the step 1 binding requires an AdjustEditText under the same id name.
   */
  @NonNull
  public final TextView aaPayNumR;

  @NonNull
  public final TextView aaPaySymbolR;

  @NonNull
  public final ConstraintLayout addNote;

  /**
   * A nested binding wrapping the included layout under back_btn_layout_aa, not a view itself.
   */
  @NonNull
  public final BackLayoutBindBinding backBtnLayoutAa;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView createRequesstBtn;

  /**
   * findChildViewById returns a generic type that is cast on assignment, so a layout that declares
   * a different class under this id throws ClassCastException in bind; the same holds for every
   * custom widget field here.
   */
  @NonNull
  public final ScrollGridView feedbackGridView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText holdEdit;

  /**
   * Filled in bind from the root itself rather than by id, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout meLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final MultiLineEditText note;

  @NonNull
  public final ImageView noteBg;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final RequestImageBgSelectView noteTextBgChoose;

  /**
   * Unlike the step 1 binding, here note_text_layout is a child looked up by id, not the root.
   */
  @NonNull
  public final FrameLayout noteTextLayout;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final AdjustEditText pNum;

  /**
   * Typed as plain View, so bind only checks that the id exists, not which class it has.
   */
  @NonNull
  public final View placeView;

  @NonNull
  public final HorizontalScrollView scrollHor;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView totalPrice;

  /**
   * Stores the arguments as given with no checks; outside bind, the caller must ensure none is
   * null and that rootLayout is the root.
   */
  public ActivityRequestAacreateStep2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aaEditLayoutR, @NonNull ImageView aaHistory,
      @NonNull TextView aaPayNumR, @NonNull TextView aaPaySymbolR,
      @NonNull ConstraintLayout addNote, @NonNull BackLayoutBindBinding backBtnLayoutAa,
      @NonNull CheckBox checkbox, @NonNull TextView createRequesstBtn,
      @NonNull ScrollGridView feedbackGridView, @NonNull TextView hintText,
      @NonNull EditText holdEdit, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout meLayout, @NonNull TextView name,
      @NonNull MultiLineEditText note, @NonNull ImageView noteBg,
      @NonNull LinearLayout noteLayout, @NonNull RequestImageBgSelectView noteTextBgChoose,
      @NonNull FrameLayout noteTextLayout, @NonNull LinearLayout numLayout,
      @NonNull AdjustEditText pNum, @NonNull View placeView,
      @NonNull HorizontalScrollView scrollHor, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleNum, @NonNull RelativeLayout topLayout,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.aaEditLayoutR = aaEditLayoutR;
    this.aaHistory = aaHistory;
    this.aaPayNumR = aaPayNumR;
    this.aaPaySymbolR = aaPaySymbolR;
    this.addNote = addNote;
    this.backBtnLayoutAa = backBtnLayoutAa;
    this.checkbox = checkbox;
    this.createRequesstBtn = createRequesstBtn;
    this.feedbackGridView = feedbackGridView;
    this.hintText = hintText;
    this.holdEdit = holdEdit;
    this.rootLayout = rootLayout;
    this.meLayout = meLayout;
    this.name = name;
    this.note = note;
    this.noteBg = noteBg;
    this.noteLayout = noteLayout;
    this.noteTextBgChoose = noteTextBgChoose;
    this.noteTextLayout = noteTextLayout;
    this.numLayout = numLayout;
    this.pNum = pNum;
    this.placeView = placeView;
    this.scrollHor = scrollHor;
    this.scrollView = scrollView;
    this.titleNum = titleNum;
    this.topLayout = topLayout;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestAacreateStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestAacreateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind always receives the layout's own root; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_request_aacreate_step2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestAacreateStep2Binding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported below.
    int id;
    // Labeled block: every failed lookup breaks to the throw after it, so construction is skipped.
    // The order of the lookups decides which id is reported: with both checkbox and total_price
    // missing, the message names checkbox.
    missingId: {
      id = R.id.aa_edit_layout_r;
      LinearLayout aaEditLayoutR = ViewBindings.findChildViewById(rootView, id);
      if (aaEditLayoutR == null) {
        break missingId;
      }

      id = R.id.aa_history;
      ImageView aaHistory = ViewBindings.findChildViewById(rootView, id);
      if (aaHistory == null) {
        break missingId;
      }

      id = R.id.aa_pay_num_r;
      TextView aaPayNumR = ViewBindings.findChildViewById(rootView, id);
      if (aaPayNumR == null) {
        break missingId;
      }

      id = R.id.aa_pay_symbol_r;
      TextView aaPaySymbolR = ViewBindings.findChildViewById(rootView, id);
      if (aaPaySymbolR == null) {
        break missingId;
      }

      id = R.id.add_note;
      ConstraintLayout addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.back_btn_layout_aa;
      View backBtnLayoutAa = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutAa == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the following lookups run.
      BackLayoutBindBinding binding_backBtnLayoutAa = BackLayoutBindBinding.bind(backBtnLayoutAa);

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.create_requesst_btn;
      TextView createRequesstBtn = ViewBindings.findChildViewById(rootView, id);
      if (createRequesstBtn == null) {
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

      // A cast instead of a lookup; a root that is not a FrameLayout fails here with
      // ClassCastException, and the later lookups never run.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.me_layout;
      LinearLayout meLayout = ViewBindings.findChildViewById(rootView, id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.num_layout;
      LinearLayout numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.p_num;
      AdjustEditText pNum = ViewBindings.findChildViewById(rootView, id);
      if (pNum == null) {
        break missingId;
      }

      id = R.id.place_view;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.scroll_hor;
      HorizontalScrollView scrollHor = ViewBindings.findChildViewById(rootView, id);
      if (scrollHor == null) {
        break missingId;
      }

      id = R.id.scroll_View;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_num;
      TextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast once more to fill rootView,
      // alongside the rootLayout taken earlier.
      return new ActivityRequestAacreateStep2Binding((FrameLayout) rootView, aaEditLayoutR,
          aaHistory, aaPayNumR, aaPaySymbolR, addNote, binding_backBtnLayoutAa, checkbox,
          createRequesstBtn, feedbackGridView, hintText, holdEdit, rootLayout, meLayout, name,
          note, noteBg, noteLayout, noteTextBgChoose, noteTextLayout, numLayout, pNum, placeView,
          scrollHor, scrollView, titleNum, topLayout, totalPrice);
    }
    // id still holds the value of the failed lookup, because each lookup assigns id before
    // searching; its resource name gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
