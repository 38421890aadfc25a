/*
 * Binds a FrameLayout-rooted layout with ten child lookups: text views, linear layouts, an
 * ImageView, a SelfSubcribeListView, a ScrollViewSuperExtend and an included view wrapped in a
 * nested RecipientBankEmptyBinding. The inflate overloads create the root and pass it to bind,
 * which searches the children in a fixed order and stops at the first one absent. It then throws a
 * NullPointerException naming that resource, so a returned binding has every field filled and the
 * nested binding already bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.ScrollViewSuperExtend;
import com.lanlaren.app.widget.SelfSubcribeListView;

public final class RecipientsBanoAccountListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final SelfSubcribeListView contactListView;

  @NonNull
  public final TextView enableButton;

  @NonNull
  public final LinearLayout noscrollListView;

  @NonNull
  public final ImageView permissionCloseButton;

  @NonNull
  public final LinearLayout permissionContactLayout;

  /**
   * Holds a second binding for an included layout rather than a plain view, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final RecipientBankEmptyBinding emptyBinding;

  @NonNull
  public final LinearLayout recipientTipLayout;

  @NonNull
  public final ScrollViewSuperExtend scrollView;

  public RecipientsBanoAccountListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressText, @NonNull LinearLayout contactLayout,
      @NonNull SelfSubcribeListView contactListView, @NonNull TextView enableButton,
      @NonNull LinearLayout noscrollListView, @NonNull ImageView permissionCloseButton,
      @NonNull LinearLayout permissionContactLayout, @NonNull RecipientBankEmptyBinding emptyBinding,
      @NonNull LinearLayout recipientTipLayout, @NonNull ScrollViewSuperExtend scrollView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.contactLayout = contactLayout;
    this.contactListView = contactListView;
    this.enableButton = enableButton;
    this.noscrollListView = noscrollListView;
    this.permissionCloseButton = permissionCloseButton;
    this.permissionContactLayout = permissionContactLayout;
    this.emptyBinding = emptyBinding;
    this.recipientTipLayout = recipientTipLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientsBanoAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientsBanoAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns it rather than the parent; attaching
    // afterwards with addView requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recipients_bano_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientsBanoAccountListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so on a break id names the first missing view in this order:
    // for example, if address_layout and contact_layout are found but contact_listview is not, id
    // holds the contact_listview id and the later seven lookups are skipped.
    missingId: {
      id = R.id.address_layout;
      // The field named addressText is filled from the address_layout id; the generic
      // findChildViewById returns it typed as TextView, so a view of another type there would fail
      // with ClassCastException.
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_listview;
      SelfSubcribeListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.enable_button;
      TextView enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.noscroll_listview;
      LinearLayout noscrollListView = ViewBindings.findChildViewById(rootView, id);
      if (noscrollListView == null) {
        break missingId;
      }

      id = R.id.permission_close;
      ImageView permissionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionCloseButton == null) {
        break missingId;
      }

      id = R.id.permission_contact;
      LinearLayout permissionContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionContactLayout == null) {
        break missingId;
      }

      // The included view is checked for null before being handed to
      // RecipientBankEmptyBinding.bind, so a missing include is reported through the same message
      // as the other views.
      id = R.id.recipient_bano_empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      RecipientBankEmptyBinding emptyBinding = RecipientBankEmptyBinding.bind(emptyView);

      id = R.id.recipient_bano_tip;
      LinearLayout recipientTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientTipLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewSuperExtend;
      ScrollViewSuperExtend scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the view passed to bind is not a FrameLayout.
      return new RecipientsBanoAccountListBinding((FrameLayout) rootView, addressText, contactLayout,
          contactListView, enableButton, noscrollListView, permissionCloseButton,
          permissionContactLayout, emptyBinding, recipientTipLayout, scrollView);
    }
    // getResourceName turns the failing id into its full resource name for the message; it runs
    // only after a break, so the success path returns earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
