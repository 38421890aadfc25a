/*
 * Inflates the activity_request_aacreate_step1 layout, or wraps an existing view tree of it, and
 * exposes its required views as final, typed fields. Callers either use one of the inflate
 * methods, which inflate the layout and pass the result to bind, or call bind directly on a tree
 * they already have. bind looks up each id under the root in a fixed order and constructs the
 * instance only when every id is found. The binding holds view references only and keeps no other
 * state, so it is valid exactly as long as the views it points at.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.AdjustEditText;

/**
 * Every field is assigned once by the constructor and declared non-null; bind is what makes that
 * hold, by refusing to construct when any lookup comes back empty.
 */
public final class ActivityRequestAacreateStep1Binding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the passed view to
   * FrameLayout, so the layout root must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout aaEditLayoutR;

  @NonNull
  public final ImageView aaHistory;

  /**
   * Bound here as the custom AdjustEditText, while the step 2 binding types the same id name as a
   * plain TextView, so code shared between both screens can rely only on TextView methods.
   */
  @NonNull
  public final AdjustEditText aaPayNumR;

  @NonNull
  public final EditText aaPaySymbolR;

  /**
   * A nested binding for the included layout found under back_btn_layout_aa rather than a view;
   * its own views are reached through this object.
   */
  @NonNull
  public final BackLayoutBindBinding backBtnLayoutAa;

  @NonNull
  public final TextView createRequesstBtn;

  @NonNull
  public final TextView createRequesstBtn2;

  /**
   * Not found by id: bind fills it with the root view itself, so this and rootView are the same
   * object.
   */
  @NonNull
  public final FrameLayout noteTextLayout;

  /**
   * num0 through num9, numDel and numDot are each looked up separately in bind, and every one is
   * required, so a layout lacking any of them makes bind throw.
   */
  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  @NonNull
  public final ImageView numDel;

  @NonNull
  public final TextView numDot;

  @NonNull
  public final TextView titlePay;

  /**
   * Stores the arguments as given without any checks; when called outside bind, the caller must
   * ensure none is null and that noteTextLayout is the root.
   */
  public ActivityRequestAacreateStep1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aaEditLayoutR, @NonNull ImageView aaHistory,
      @NonNull AdjustEditText aaPayNumR, @NonNull EditText aaPaySymbolR,
      @NonNull BackLayoutBindBinding backBtnLayoutAa, @NonNull TextView createRequesstBtn,
      @NonNull TextView createRequesstBtn2, @NonNull FrameLayout noteTextLayout,
      @NonNull TextView num0, @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull TextView num4, @NonNull TextView num5, @NonNull TextView num6, @NonNull TextView num7,
      @NonNull TextView num8, @NonNull TextView num9, @NonNull ImageView numDel,
      @NonNull TextView numDot, @NonNull TextView titlePay) {
    this.rootView = rootView;
    this.aaEditLayoutR = aaEditLayoutR;
    this.aaHistory = aaHistory;
    this.aaPayNumR = aaPayNumR;
    this.aaPaySymbolR = aaPaySymbolR;
    this.backBtnLayoutAa = backBtnLayoutAa;
    this.createRequesstBtn = createRequesstBtn;
    this.createRequesstBtn2 = createRequesstBtn2;
    this.noteTextLayout = noteTextLayout;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numDel = numDel;
    this.numDot = numDot;
    this.titlePay = titlePay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestAacreateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestAacreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; attaching is done
    // separately below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_request_aacreate_step1, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestAacreateStep1Binding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported below.
    int id;
    // Labeled block: any failed lookup breaks out to the throw that follows and skips
    // construction. Lookups run in the order shown, so if both aa_history and num_3 are missing,
    // the error reports aa_history.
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
      AdjustEditText aaPayNumR = ViewBindings.findChildViewById(rootView, id);
      if (aaPayNumR == null) {
        break missingId;
      }

      id = R.id.aa_pay_symbol_r;
      EditText aaPaySymbolR = ViewBindings.findChildViewById(rootView, id);
      if (aaPaySymbolR == null) {
        break missingId;
      }

      id = R.id.back_btn_layout_aa;
      View backBtnLayoutAa = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutAa == null) {
        break missingId;
      }
      // Wraps the included view in its own binding class before the next lookup runs.
      BackLayoutBindBinding binding_backBtnLayoutAa = BackLayoutBindBinding.bind(backBtnLayoutAa);

      id = R.id.create_requesst_btn;
      TextView createRequesstBtn = ViewBindings.findChildViewById(rootView, id);
      if (createRequesstBtn == null) {
        break missingId;
      }

      id = R.id.create_requesst_btn2;
      TextView createRequesstBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (createRequesstBtn2 == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException instead of the missing-view message.
      FrameLayout noteTextLayout = (FrameLayout) rootView;

      id = R.id.num_0;
      TextView num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num_1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      TextView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      TextView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.num_del;
      ImageView numDel = ViewBindings.findChildViewById(rootView, id);
      if (numDel == null) {
        break missingId;
      }

      id = R.id.num_dot;
      TextView numDot = ViewBindings.findChildViewById(rootView, id);
      if (numDot == null) {
        break missingId;
      }

      id = R.id.title_pay;
      TextView titlePay = ViewBindings.findChildViewById(rootView, id);
      if (titlePay == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again to fill rootView.
      return new ActivityRequestAacreateStep1Binding((FrameLayout) rootView, aaEditLayoutR,
          aaHistory, aaPayNumR, aaPaySymbolR, binding_backBtnLayoutAa, createRequesstBtn,
          createRequesstBtn2, noteTextLayout, num0, num1, num2, num3, num4, num5, num6, num7, num8,
          num9, numDel, numDot, titlePay);
    }
    // Converts the numeric id left by the last failed lookup into its resource name, so the
    // exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
