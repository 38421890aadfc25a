/*
 * Binds the views of the activity_nimucard_step_2 layout to typed final fields so that callers can
 * reach them without repeated lookups. Callers start with one of the inflate overloads, which
 * inflate the layout and pass its root to bind. bind can also be called directly on a root that is
 * already inflated. bind resolves each required id in a fixed order and constructs the binding
 * only when every view is found; otherwise it throws and names the first missing id. The
 * back-button area is wrapped in a nested BackBtnLayoutBinding, and getRoot exposes the top
 * FrameLayout.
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

public final class ActivityNimucardStep2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final EditText countryName;

  @NonNull
  public final EditText countryValue;

  @NonNull
  public final LinearLayout parentLayout2;

  @NonNull
  public final TextView saveButton;

  /**
   * rootFrame is the same FrameLayout object as rootView, because bind sets it from the cast root
   * view.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView titleCountry;

  @NonNull
  public final TextView titleP;

  public ActivityNimucardStep2Binding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull ImageView countryImg,
      @NonNull LinearLayout countryLayout, @NonNull EditText countryName,
      @NonNull EditText countryValue, @NonNull LinearLayout parentLayout2,
      @NonNull TextView saveButton, @NonNull FrameLayout rootFrame,
      @NonNull TextView titleCountry, @NonNull TextView titleP) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.countryImg = countryImg;
    this.countryLayout = countryLayout;
    this.countryName = countryName;
    this.countryValue = countryValue;
    this.parentLayout2 = parentLayout2;
    this.saveButton = saveButton;
    this.rootFrame = rootFrame;
    this.titleCountry = titleCountry;
    this.titleP = titleP;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNimucardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNimucardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false so that this method controls the attaching. The
    // parent is still passed so that the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.activity_nimucard_step_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNimucardStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw
    // below, with id still holding the lookup that failed. The order of these lookups therefore
    // decides which id is reported when several views are missing.
    missingId: {
      id = R.id.back_btn_layout_n_step2;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      // The included back-button layout is found as a plain View and then bound on its own, so its
      // children become fields of the nested binding.
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.country_img;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_name;
      EditText countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_value;
      EditText countryValue = ViewBindings.findChildViewById(rootView, id);
      if (countryValue == null) {
        break missingId;
      }

      id = R.id.parent_layout_2;
      LinearLayout parentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout2 == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The type is checked only at run time. A root that is not a FrameLayout throws
      // ClassCastException here, after the lookups above have succeeded and before title_country
      // and title_p are checked.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.title_country;
      TextView titleCountry = ViewBindings.findChildViewById(rootView, id);
      if (titleCountry == null) {
        break missingId;
      }

      id = R.id.title_p;
      TextView titleP = ViewBindings.findChildViewById(rootView, id);
      if (titleP == null) {
        break missingId;
      }

      return new ActivityNimucardStep2Binding((FrameLayout) rootView, binding_backBtnLayout,
          countryImg, countryLayout, countryName, countryValue, parentLayout2, saveButton,
          rootFrame, titleCountry, titleP);
    }
    // getResourceName returns the full package:type/entry name. A missing country_img is therefore
    // reported as "Missing required view with ID: " followed by a name of the form
    // package:id/country_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
