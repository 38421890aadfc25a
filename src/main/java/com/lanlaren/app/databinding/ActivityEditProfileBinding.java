/*
 * Binds the views of the activity_edit_profile layout to typed final fields: the root, thirty
 * views found as children, and one field that simply reuses the root. inflate creates the view
 * tree and passes its root to bind. bind runs thirty lookups by id in a fixed order, turns the
 * included back-button layout into a nested BackBtnLayoutBinding, and builds the instance only if
 * every lookup succeeds. A failed lookup throws a NullPointerException naming the first id it
 * could not find. Once built, the instance only holds references and does no further work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The value of getRoot. bind casts its argument to FrameLayout, and a root of another type fails
   * with a ClassCastException before any field is set.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addressDrawable;

  /**
   * A nested binding for the included back-button layout rather than a view. The views inside that
   * layout are reached through this object.
   */
  @NonNull
  public final BackBtnLayoutBinding backButtonLayoutProfile;

  @NonNull
  public final FrameLayout banoTip1;

  @NonNull
  public final ConstraintLayout bidLayout;

  @NonNull
  public final ImageView editEmail;

  @NonNull
  public final FrameLayout editEmailLayout;

  @NonNull
  public final TextView editEmailState;

  @NonNull
  public final ConstraintLayout editPhone;

  /**
   * bind never looks this up. It receives the same FrameLayout as rootView, so both fields refer
   * to one view, and a change made through either one shows in the other.
   */
  @NonNull
  public final FrameLayout emailLayout2;

  /**
   * A separate ConstraintLayout that is found by id, unlike emailLayout2, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ImageView phoneDrawable;

  @NonNull
  public final TextView profileEmailTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout settingAddress;

  @NonNull
  public final TextView settingProfileAddress;

  @NonNull
  public final TextView settingProfileAddressTitle;

  @NonNull
  public final TextView settingProfileBanoid;

  @NonNull
  public final ConstraintLayout settingProfileBanoidLayout;

  @NonNull
  public final LinearLayout settingProfileBanoidTipClick;

  @NonNull
  public final TextView settingProfileBanoidTitle;

  @NonNull
  public final TextView settingProfileEmail;

  @NonNull
  public final TextView settingProfileName;

  @NonNull
  public final TextView settingProfileNameTitle;

  @NonNull
  public final TextView settingProfilePhone;

  @NonNull
  public final TextView settingProfilePhoneTitle;

  @NonNull
  public final TextView settingProfileTax;

  @NonNull
  public final ConstraintLayout settingTax;

  @NonNull
  public final TextView settingTaxTitle;

  @NonNull
  public final ImageView taxDrawable;

  @NonNull
  public final ImageView userImg;

  /**
   * Stores all thirty-two arguments without checks, in the order of the parameters. A caller other
   * than bind must keep that order, because several neighbouring parameters share a type and a
   * swap would still compile.
   */
  public ActivityEditProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addressDrawable,
      @NonNull BackBtnLayoutBinding backButtonLayoutProfile, @NonNull FrameLayout banoTip1,
      @NonNull ConstraintLayout bidLayout, @NonNull ImageView editEmail,
      @NonNull FrameLayout editEmailLayout, @NonNull TextView editEmailState,
      @NonNull ConstraintLayout editPhone, @NonNull FrameLayout emailLayout2,
      @NonNull ConstraintLayout emailLayout,
      @NonNull ConstraintLayout nameLayout, @NonNull ImageView phoneDrawable,
      @NonNull TextView profileEmailTitle, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout settingAddress, @NonNull TextView settingProfileAddress,
      @NonNull TextView settingProfileAddressTitle, @NonNull TextView settingProfileBanoid,
      @NonNull ConstraintLayout settingProfileBanoidLayout,
      @NonNull LinearLayout settingProfileBanoidTipClick,
      @NonNull TextView settingProfileBanoidTitle, @NonNull TextView settingProfileEmail,
      @NonNull TextView settingProfileName, @NonNull TextView settingProfileNameTitle,
      @NonNull TextView settingProfilePhone, @NonNull TextView settingProfilePhoneTitle,
      @NonNull TextView settingProfileTax, @NonNull ConstraintLayout settingTax,
      @NonNull TextView settingTaxTitle, @NonNull ImageView taxDrawable,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.addressDrawable = addressDrawable;
    this.backButtonLayoutProfile = backButtonLayoutProfile;
    this.banoTip1 = banoTip1;
    this.bidLayout = bidLayout;
    this.editEmail = editEmail;
    this.editEmailLayout = editEmailLayout;
    this.editEmailState = editEmailState;
    this.editPhone = editPhone;
    this.emailLayout2 = emailLayout2;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.phoneDrawable = phoneDrawable;
    this.profileEmailTitle = profileEmailTitle;
    this.scrollView = scrollView;
    this.settingAddress = settingAddress;
    this.settingProfileAddress = settingProfileAddress;
    this.settingProfileAddressTitle = settingProfileAddressTitle;
    this.settingProfileBanoid = settingProfileBanoid;
    this.settingProfileBanoidLayout = settingProfileBanoidLayout;
    this.settingProfileBanoidTipClick = settingProfileBanoidTipClick;
    this.settingProfileBanoidTitle = settingProfileBanoidTitle;
    this.settingProfileEmail = settingProfileEmail;
    this.settingProfileName = settingProfileName;
    this.settingProfileNameTitle = settingProfileNameTitle;
    this.settingProfilePhone = settingProfilePhone;
    this.settingProfilePhoneTitle = settingProfilePhoneTitle;
    this.settingProfileTax = settingProfileTax;
    this.settingTax = settingTax;
    this.settingTaxTitle = settingTaxTitle;
    this.taxDrawable = taxDrawable;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, and no layout params from a parent are generated
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a parent only contributes layout params here.
    // The addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address_drawable;
      // Each lookup assigns straight to a typed local. If a view with this id exists but has
      // another class, the assignment throws a ClassCastException instead of reaching the
      // missing-id path.
      ImageView addressDrawable = ViewBindings.findChildViewById(rootView, id);
      if (addressDrawable == null) {
        break missingId;
      }

      id = R.id.back_btn_layout_profile;
      // The include is found as a plain View, because only its root is needed to build the nested
      // binding.
      View backButtonLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayoutProfile == null) {
        break missingId;
      }
      // Runs before the later lookups, so a view missing further down is reported only after this
      // nested binding has already been built.
      BackBtnLayoutBinding binding_backButtonLayoutProfile = BackBtnLayoutBinding.bind(backButtonLayoutProfile);

      // The checks follow the order written here, not the position of the views in the layout. For
      // example, if bano_tip1 and user_img are both missing, the exception names bano_tip1.
      id = R.id.bano_tip1;
      FrameLayout banoTip1 = ViewBindings.findChildViewById(rootView, id);
      if (banoTip1 == null) {
        break missingId;
      }

      id = R.id.bid_layout;
      ConstraintLayout bidLayout = ViewBindings.findChildViewById(rootView, id);
      if (bidLayout == null) {
        break missingId;
      }

      id = R.id.edit_email;
      ImageView editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_email_layout;
      FrameLayout editEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEmailLayout == null) {
        break missingId;
      }

      id = R.id.edit_email_state;
      TextView editEmailState = ViewBindings.findChildViewById(rootView, id);
      if (editEmailState == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      ConstraintLayout editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // emailLayout2 has no lookup between this one and edit_phone, because the constructor call
      // below takes it from the root.
      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_drawable;
      ImageView phoneDrawable = ViewBindings.findChildViewById(rootView, id);
      if (phoneDrawable == null) {
        break missingId;
      }

      id = R.id.profile_email_title;
      TextView profileEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailTitle == null) {
        break missingId;
      }

      // This id is spelled in camel case, so a failure here is reported as
      // "com.lanlaren.app:id/scrollView".
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_address;
      ConstraintLayout settingAddress = ViewBindings.findChildViewById(rootView, id);
      if (settingAddress == null) {
        break missingId;
      }

      id = R.id.setting_profile_address;
      TextView settingProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileAddress == null) {
        break missingId;
      }

      id = R.id.setting_profile_address_title;
      TextView settingProfileAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileAddressTitle == null) {
        break missingId;
      }

      id = R.id.setting_profile_banoid;
      TextView settingProfileBanoid = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileBanoid == null) {
        break missingId;
      }

      id = R.id.setting_profile_banoid_layout;
      ConstraintLayout settingProfileBanoidLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileBanoidLayout == null) {
        break missingId;
      }

      // The only LinearLayout in the layout's fields; the type of this local must match the view's
      // class in the layout.
      id = R.id.setting_profile_banoid_tip_click;
      LinearLayout settingProfileBanoidTipClick = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileBanoidTipClick == null) {
        break missingId;
      }

      id = R.id.setting_profile_banoid_title;
      TextView settingProfileBanoidTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileBanoidTitle == null) {
        break missingId;
      }

      id = R.id.setting_profile_email;
      TextView settingProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileEmail == null) {
        break missingId;
      }

      id = R.id.setting_profile_name;
      TextView settingProfileName = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileName == null) {
        break missingId;
      }

      id = R.id.setting_profile_name_title;
      TextView settingProfileNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileNameTitle == null) {
        break missingId;
      }

      id = R.id.setting_profile_phone;
      TextView settingProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (settingProfilePhone == null) {
        break missingId;
      }

      id = R.id.setting_profile_phone_title;
      TextView settingProfilePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingProfilePhoneTitle == null) {
        break missingId;
      }

      id = R.id.setting_profile_tax;
      TextView settingProfileTax = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileTax == null) {
        break missingId;
      }

      id = R.id.setting_tax;
      ConstraintLayout settingTax = ViewBindings.findChildViewById(rootView, id);
      if (settingTax == null) {
        break missingId;
      }

      id = R.id.setting_tax_title;
      TextView settingTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTaxTitle == null) {
        break missingId;
      }

      id = R.id.tax_drawable;
      ImageView taxDrawable = ViewBindings.findChildViewById(rootView, id);
      if (taxDrawable == null) {
        break missingId;
      }

      // The final lookup. If it passes, every required child has been found and the instance can
      // be built.
      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once in the emailLayout2 slot, so no extra
      // lookup is needed and the FrameLayout cast is applied to both.
      return new ActivityEditProfileBinding((FrameLayout) rootView, addressDrawable,
          binding_backButtonLayoutProfile, banoTip1, bidLayout, editEmail, editEmailLayout,
          editEmailState, editPhone, (FrameLayout) rootView, emailLayout, nameLayout, phoneDrawable,
          profileEmailTitle, scrollView, settingAddress, settingProfileAddress,
          settingProfileAddressTitle, settingProfileBanoid, settingProfileBanoidLayout,
          settingProfileBanoidTipClick, settingProfileBanoidTitle, settingProfileEmail,
          settingProfileName, settingProfileNameTitle, settingProfilePhone,
          settingProfilePhoneTitle, settingProfileTax, settingTax, settingTaxTitle, taxDrawable,
          userImg);
    }
    // Only reachable through a break, so id holds the first missing view. It is reported by
    // resource name, e.g. "com.lanlaren.app:id/user_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
