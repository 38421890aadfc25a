/*
 * Binds the views of the activity_nimucard_step_4 layout to typed final fields. inflate produces
 * the root and hands it to bind, which resolves every required id and either constructs the
 * binding or throws, naming the first id it could not find. The two included layouts, the
 * back-button area and the card, are exposed as nested bindings rather than raw views. Unlike the
 * step-2 binding, this class has no separate rootFrame field, so the root FrameLayout is reached
 * through getRoot or rootView.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityNimucardStep4Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final NimuLayoutCardBinding nimuLayoutCard;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  public ActivityNimucardStep4Binding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull TextView info,
      @NonNull NimuLayoutCardBinding nimuLayoutCard, @NonNull TextView saveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.info = info;
    this.nimuLayoutCard = nimuLayoutCard;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNimucardStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNimucardStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually below. If attachToParent is true with
    // a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_nimucard_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNimucardStep4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw, with id left on the failing lookup. For example, if
    // info is missing, back_btn_layout_n_step4 has already been found and bound, and the message
    // names info.
    missingId: {
      id = R.id.back_btn_layout_n_step4;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.nimu_layout_card_step4;
      // The card include is found as a plain View and handed to NimuLayoutCardBinding.bind, which
      // resolves that layout's own children.
      View nimuLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (nimuLayoutCard == null) {
        break missingId;
      }
      NimuLayoutCardBinding binding_nimuLayoutCard = NimuLayoutCardBinding.bind(nimuLayoutCard);

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type throws
      // ClassCastException after all lookups have passed.
      return new ActivityNimucardStep4Binding((FrameLayout) rootView, binding_backBtnLayout, info,
          binding_nimuLayoutCard, saveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
