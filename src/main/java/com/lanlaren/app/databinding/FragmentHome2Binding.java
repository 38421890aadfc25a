/*
 * Binds the fragment_home2 layout, with a FrameLayout root, to twelve typed child views. These
 * include a SmartRefreshLayout with its header and footer, a ListView, notice and user-header
 * images and an account currency row. Both inflate overloads funnel into bind, which checks the
 * twelve ids in field order and builds the binding only after all are found. A failed lookup skips
 * construction and throws a NullPointerException carrying the resource name of the first missing
 * id. A layout edit that drops or renames one of these ids therefore fails at bind time rather
 * than on a later field access.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.ui.RefreshClassicsHeader;
import com.lanlaren.app.widget.refresh.ImageHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountCurrencyLayout;

  @NonNull
  public final ImageView btnNoticeHome;

  @NonNull
  public final ImageView btnNoticeTipsHome;

  @NonNull
  public final TextView currencyAccount;

  @NonNull
  public final ImageView currencyAccountArrow;

  /**
   * Typed as the app's ImageHeader, so the view at footer_home must be that class; any other type
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageHeader footerHome;

  /**
   * Likewise the view at header_home must be a RefreshClassicsHeader for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final RefreshClassicsHeader headerHome;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageView settingRedDot;

  /**
   * Typed as SmartRefreshLayout from the scwang refresh library; the layout must declare that
   * class at smartRefreshLayout_home.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutHome;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final FrameLayout userHeaderLayout;

  public FragmentHome2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountCurrencyLayout, @NonNull ImageView btnNoticeHome,
      @NonNull ImageView btnNoticeTipsHome, @NonNull TextView currencyAccount,
      @NonNull ImageView currencyAccountArrow, @NonNull ImageHeader footerHome,
      @NonNull RefreshClassicsHeader headerHome, @NonNull ListView listView,
      @NonNull ImageView settingRedDot, @NonNull SmartRefreshLayout smartRefreshLayoutHome,
      @NonNull ImageView userHeader, @NonNull FrameLayout userHeaderLayout) {
    this.rootView = rootView;
    this.accountCurrencyLayout = accountCurrencyLayout;
    this.btnNoticeHome = btnNoticeHome;
    this.btnNoticeTipsHome = btnNoticeTipsHome;
    this.currencyAccount = currencyAccount;
    this.currencyAccountArrow = currencyAccountArrow;
    this.footerHome = footerHome;
    this.headerHome = headerHome;
    this.listView = listView;
    this.settingRedDot = settingRedDot;
    this.smartRefreshLayoutHome = smartRefreshLayoutHome;
    this.userHeader = userHeader;
    this.userHeaderLayout = userHeaderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; passing true here would reach parent.addView on
    // a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order; with a layout lacking both list_view and user_header, the
      // error names list_view because it is checked earlier and the break exits at once.
      id = R.id.account_currency_layout;
      LinearLayout accountCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.btn_notice_home;
      ImageView btnNoticeHome = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeHome == null) {
        break missingId;
      }

      id = R.id.btn_notice_tips_home;
      ImageView btnNoticeTipsHome = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeTipsHome == null) {
        break missingId;
      }

      id = R.id.currency_account;
      TextView currencyAccount = ViewBindings.findChildViewById(rootView, id);
      if (currencyAccount == null) {
        break missingId;
      }

      id = R.id.currency_account_arrow;
      ImageView currencyAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (currencyAccountArrow == null) {
        break missingId;
      }

      id = R.id.footer_home;
      // The generic lookup is cast to the declared local type, so a view of the wrong class at
      // this id throws ClassCastException rather than breaking to the missing-view message.
      ImageHeader footerHome = ViewBindings.findChildViewById(rootView, id);
      if (footerHome == null) {
        break missingId;
      }

      id = R.id.header_home;
      RefreshClassicsHeader headerHome = ViewBindings.findChildViewById(rootView, id);
      if (headerHome == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The field name and the id differ here, so search for setting_red_o when tracing
      // settingRedDot in the layout.
      id = R.id.setting_red_o;
      ImageView settingRedDot = ViewBindings.findChildViewById(rootView, id);
      if (settingRedDot == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout_home;
      SmartRefreshLayout smartRefreshLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutHome == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_header_layout;
      FrameLayout userHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's outer element
      // to be a FrameLayout.
      return new FragmentHome2Binding((FrameLayout) rootView, accountCurrencyLayout, btnNoticeHome,
          btnNoticeTipsHome, currencyAccount, currencyAccountArrow, footerHome, headerHome,
          listView, settingRedDot, smartRefreshLayoutHome, userHeader, userHeaderLayout);
    }
    // id still holds the failed lookup's id because each break leaves the block right after its
    // assignment, and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
