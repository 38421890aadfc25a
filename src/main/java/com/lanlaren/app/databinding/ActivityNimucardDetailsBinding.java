/*
 * Binds the activity_nimucard_details layout into typed fields: an included back-button layout, an
 * included card layout, copy icons beside the card number, date and CVV texts, an item title and a
 * title. inflate builds the root detached, attaches it only when asked and hands it to bind. bind
 * resolves ten children in order, wrapping the two includes in their own nested bindings, and
 * throws naming the first id not found. The root FrameLayout is kept both as rootView and as
 * contentLayout.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityNimucardDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final TextView cardCvv;

  @NonNull
  public final ImageView cardCvvCopy;

  @NonNull
  public final ImageView cardDateCopy;

  @NonNull
  public final TextView cardDateDe;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than a lookup.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView cardNumCopy;

  @NonNull
  public final TextView cardNumDe;

  @NonNull
  public final TextView itemTitle;

  /**
   * Nested binding over the included view with id nimu_layout_card_details; the card layout's
   * children are reached through it, not as fields here.
   */
  @NonNull
  public final NimuLayoutCardBinding nimuLayoutCard;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field declaration order, with contentLayout between cardDateDe and
   * cardNumCopy, matching where bind produces it.
   */
  public ActivityNimucardDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull TextView cardCvv,
      @NonNull ImageView cardCvvCopy, @NonNull ImageView cardDateCopy,
      @NonNull TextView cardDateDe, @NonNull FrameLayout contentLayout,
      @NonNull ImageView cardNumCopy, @NonNull TextView cardNumDe, @NonNull TextView itemTitle,
      @NonNull NimuLayoutCardBinding nimuLayoutCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.cardCvv = cardCvv;
    this.cardCvvCopy = cardCvvCopy;
    this.cardDateCopy = cardDateCopy;
    this.cardDateDe = cardDateDe;
    this.contentLayout = contentLayout;
    this.cardNumCopy = cardNumCopy;
    this.cardNumDe = cardNumDe;
    this.itemTitle = itemTitle;
    this.nimuLayoutCard = nimuLayoutCard;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNimucardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNimucardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, so the same bind path
    // serves both attached and detached use.
    View root = inflater.inflate(R.layout.activity_nimucard_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNimucardDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // id tracks the lookup in progress, and a null result breaks with id naming that view. If
    // card_num_de were missing, every earlier view would already be found, its id would appear in
    // the message, and item_title and later views would never be searched.
    missingId: {
      id = R.id.back_btn_layout_n_details;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.card_cvv;
      TextView cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.card_cvv_copy;
      ImageView cardCvvCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvCopy == null) {
        break missingId;
      }

      id = R.id.card_date_copy;
      ImageView cardDateCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardDateCopy == null) {
        break missingId;
      }

      id = R.id.card_date_de;
      TextView cardDateDe = ViewBindings.findChildViewById(rootView, id);
      if (cardDateDe == null) {
        break missingId;
      }

      // Derived from the root rather than searched, so it cannot fail and leaves id unchanged. The
      // cast comes before the card_num_copy lookup, so a non-FrameLayout root throws
      // ClassCastException before any later view is checked.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.card_num_copy;
      ImageView cardNumCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardNumCopy == null) {
        break missingId;
      }

      id = R.id.card_num_de;
      TextView cardNumDe = ViewBindings.findChildViewById(rootView, id);
      if (cardNumDe == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The include is searched as a plain View and only then wrapped by
      // NimuLayoutCardBinding.bind, so a missing include is reported here under this id.
      id = R.id.nimu_layout_card_details;
      View nimuLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (nimuLayoutCard == null) {
        break missingId;
      }
      NimuLayoutCardBinding binding_nimuLayoutCard = NimuLayoutCardBinding.bind(nimuLayoutCard);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityNimucardDetailsBinding((FrameLayout) rootView, binding_backBtnLayout,
          cardCvv, cardCvvCopy, cardDateCopy, cardDateDe, contentLayout, cardNumCopy, cardNumDe,
          itemTitle, binding_nimuLayoutCard, title);
    }
    // getResourceName turns the id left by the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
