/*
 * Inflates the add-bank-account layout and exposes its views as final typed fields on a
 * FrameLayout root. Both inflate overloads end in bind, which first casts the root, then resolves
 * twelve child views by id in the order the fields are declared, wrapping one of them in a nested
 * back-button binding, and constructs the object only when all are present. Any absent view stops
 * the lookup at that point and raises an exception naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class ActivityAddBankAccountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view itself, so it and rootView are the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView arrowBlueDown;

  /**
   * Holds a nested binding rather than a View, built by BackBtnLayoutBinding.bind from the child
   * found under back_btn_layout_add_bank.
   */
  @NonNull
  public final BackBtnLayoutBinding backBtnLayoutAddBank;

  @NonNull
  public final ImageView currencyImg;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final LinearLayout layoutCommon;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final NestedScrollView scrollViewBank;

  @NonNull
  public final LinearLayout slidingTabLayoutTopLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView titleAddBank;

  public ActivityAddBankAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView arrowBlueDown,
      @NonNull BackBtnLayoutBinding backBtnLayoutAddBank, @NonNull ImageView currencyImg,
      @NonNull LinearLayout currencyLayout, @NonNull TextView currencyText,
      @NonNull LinearLayout layoutCommon, @NonNull LinearLayout layoutOther,
      @NonNull TextView saveButton, @NonNull NestedScrollView scrollViewBank,
      @NonNull LinearLayout slidingTabLayoutTopLayout, @NonNull LinearLayout tabLayout,
      @NonNull TextView titleAddBank) {
    this.rootView = rootView;
    this.container = container;
    this.arrowBlueDown = arrowBlueDown;
    this.backBtnLayoutAddBank = backBtnLayoutAddBank;
    this.currencyImg = currencyImg;
    this.currencyLayout = currencyLayout;
    this.currencyText = currencyText;
    this.layoutCommon = layoutCommon;
    this.layoutOther = layoutOther;
    this.saveButton = saveButton;
    this.scrollViewBank = scrollViewBank;
    this.slidingTabLayoutTopLayout = slidingTabLayoutTopLayout;
    this.tabLayout = tabLayout;
    this.titleAddBank = titleAddBank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root belongs to no view tree
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater; a true value requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankAccountBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException rather
      // than the missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.arrow_blue_down;
      ImageView arrowBlueDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowBlueDown == null) {
        break missingId;
      }

      id = R.id.back_btn_layout_add_bank;
      View backBtnLayoutAddBank = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayoutAddBank == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing child.
      BackBtnLayoutBinding binding_backBtnLayoutAddBank = BackBtnLayoutBinding.bind(backBtnLayoutAddBank);

      id = R.id.currency_img;
      ImageView currencyImg = ViewBindings.findChildViewById(rootView, id);
      if (currencyImg == null) {
        break missingId;
      }

      id = R.id.currency_layout;
      LinearLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      // Worked case: if arrow_blue_down, back_btn_layout_add_bank and currency_img resolve but
      // currency_text does not, id holds R.id.currency_text at the break and the message ends in
      // id/currency_text.
      id = R.id.currency_text;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.layout_common;
      LinearLayout layoutCommon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommon == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Each lookup reassigns id first; a view added to this chain must follow the same pattern or
      // a failure would report the previous view's name.
      id = R.id.scrollView_bank;
      NestedScrollView scrollViewBank = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewBank == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout_top_layout;
      LinearLayout slidingTabLayoutTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayoutTopLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_add_bank;
      TextView titleAddBank = ViewBindings.findChildViewById(rootView, id);
      if (titleAddBank == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no field of the new binding is
      // null.
      return new ActivityAddBankAccountBinding((FrameLayout) rootView, container, arrowBlueDown,
          binding_backBtnLayoutAddBank, currencyImg, currencyLayout, currencyText, layoutCommon,
          layoutOther, saveButton, scrollViewBank, slidingTabLayoutTopLayout, tabLayout,
          titleAddBank);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message is
    // readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
