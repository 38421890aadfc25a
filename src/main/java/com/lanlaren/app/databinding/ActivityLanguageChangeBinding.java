/*
 * Maps the activity_language_change layout onto typed fields: a title TextView, a back-button
 * include, and two option rows for the language_en and language_zh ids, each a RelativeLayout
 * paired with an ImageView. inflate builds the tree and hands its root to bind. bind checks the
 * six ids in a fixed order, wrapping the include in its own binding. It either returns a new
 * instance or throws a NullPointerException naming the first id missing.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityLanguageChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  /**
   * Row view under the language_en id; languageEnPic is looked up separately under
   * language_en_pic.
   */
  @NonNull
  public final RelativeLayout languageEn;

  @NonNull
  public final ImageView languageEnPic;

  @NonNull
  public final RelativeLayout languageZh;

  @NonNull
  public final ImageView languageZhPic;

  public ActivityLanguageChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTitle, @NonNull BackBtnLayoutBinding backBtnLayout,
      @NonNull RelativeLayout languageEn, @NonNull ImageView languageEnPic,
      @NonNull RelativeLayout languageZh, @NonNull ImageView languageZhPic) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.backBtnLayout = backBtnLayout;
    this.languageEn = languageEn;
    this.languageEnPic = languageEnPic;
    this.languageZh = languageZh;
    this.languageZhPic = languageZhPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent; attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_language_change, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks here to the throw, with id left on the id that failed; each id
    // assignment must stay before its lookup for the message to name the right view.
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.back_btn_layout;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      // The include's root is wrapped by BackBtnLayoutBinding.bind, so the field exposes that
      // binding rather than the raw view.
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.language_en;
      RelativeLayout languageEn = ViewBindings.findChildViewById(rootView, id);
      if (languageEn == null) {
        break missingId;
      }

      id = R.id.language_en_pic;
      ImageView languageEnPic = ViewBindings.findChildViewById(rootView, id);
      if (languageEnPic == null) {
        break missingId;
      }

      id = R.id.language_zh;
      RelativeLayout languageZh = ViewBindings.findChildViewById(rootView, id);
      if (languageZh == null) {
        break missingId;
      }

      id = R.id.language_zh_pic;
      ImageView languageZhPic = ViewBindings.findChildViewById(rootView, id);
      if (languageZhPic == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root throws ClassCastException.
      return new ActivityLanguageChangeBinding((LinearLayout) rootView, activityTitle,
          binding_backBtnLayout, languageEn, languageEnPic, languageZh, languageZhPic);
    }
    // The name has package:type/entry form, e.g. "com.lanlaren.app:id/language_zh_pic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
