/*
 * Connects the activity_request_order_new layout to typed fields. inflate builds the view tree
 * from the layout resource, and bind finds 20 children by id under the root. The constructor then
 * stores those children, the root and a second reference to the root. Two of the fields use widget
 * classes from outside the platform: a LottieAnimationView and the app's HeaderScaleScrollView.
 * The layout must place exactly those classes at the matching ids, or bind fails. Callers show
 * getRoot and work with the header, amount, state and scroll views through the public fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lanlaren.app.R;
import com.lanlaren.app.widget.HeaderScaleScrollView;

public final class ActivityRequestOrderNewBinding implements ViewBinding {
  /**
   * Always a FrameLayout, because bind casts rootView to that class before constructing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView amountPay;

  @NonNull
  public final TextView amountUnpay;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarSmall;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView closeOrder;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final LinearLayout headerBg;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView headerViewSmall;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final View imgBgCover;

  @NonNull
  public final LinearLayout linkTop;

  @NonNull
  public final LinearLayout orderItem;

  @NonNull
  public final TextView orderState;

  /**
   * Same object as root; bind assigns both from the single rootView.
   */
  @NonNull
  public final FrameLayout rootAlias;

  /**
   * Bound as a LottieAnimationView, so the view at progress_bar must be that class or a subclass
   * of it.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final HeaderScaleScrollView scrollView;

  @NonNull
  public final FrameLayout scrollViewP;

  @NonNull
  public final LinearLayout topHeaderLayout;

  @NonNull
  public final View topLayout;

  /**
   * Assigns every field as given, with no check for null or for a missing view.
   */
  public ActivityRequestOrderNewBinding(@NonNull FrameLayout root, @NonNull TextView amountPay,
      @NonNull TextView amountUnpay, @NonNull ImageView avatar, @NonNull ImageView avatarSmall,
      @NonNull ImageView backImg, @NonNull ImageView closeOrder, @NonNull FrameLayout errorLayout,
      @NonNull LinearLayout headerBg, @NonNull TextView headerView,
      @NonNull TextView headerViewSmall, @NonNull ImageView imgBg, @NonNull View imgBgCover,
      @NonNull LinearLayout linkTop, @NonNull LinearLayout orderItem, @NonNull TextView orderState,
      @NonNull FrameLayout rootAlias, @NonNull LottieAnimationView progressBar,
      @NonNull HeaderScaleScrollView scrollView, @NonNull FrameLayout scrollViewP,
      @NonNull LinearLayout topHeaderLayout, @NonNull View topLayout) {
    this.root = root;
    this.amountPay = amountPay;
    this.amountUnpay = amountUnpay;
    this.avatar = avatar;
    this.avatarSmall = avatarSmall;
    this.backImg = backImg;
    this.closeOrder = closeOrder;
    this.errorLayout = errorLayout;
    this.headerBg = headerBg;
    this.headerView = headerView;
    this.headerViewSmall = headerViewSmall;
    this.imgBg = imgBg;
    this.imgBgCover = imgBgCover;
    this.linkTop = linkTop;
    this.orderItem = orderItem;
    this.orderState = orderState;
    this.rootAlias = rootAlias;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.scrollViewP = scrollViewP;
    this.topHeaderLayout = topHeaderLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRequestOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not parent.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_request_order_new, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRequestOrderNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Field names do not always match ids: amountPay is read from amout_order_pay and avatar
      // from avatat_user. A rename in the layout must be made in this lookup; the field name can
      // stay as it is.
      id = R.id.amout_order_pay;
      TextView amountPay = ViewBindings.findChildViewById(rootView, id);
      if (amountPay == null) {
        break missingId;
      }

      id = R.id.amout_order_unpay;
      TextView amountUnpay = ViewBindings.findChildViewById(rootView, id);
      if (amountUnpay == null) {
        break missingId;
      }

      id = R.id.avatat_user;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatat_user_small;
      ImageView avatarSmall = ViewBindings.findChildViewById(rootView, id);
      if (avatarSmall == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.close_order;
      ImageView closeOrder = ViewBindings.findChildViewById(rootView, id);
      if (closeOrder == null) {
        break missingId;
      }

      id = R.id.error_layout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.header_bg;
      LinearLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.header_view;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.header_view_small;
      TextView headerViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (headerViewSmall == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_bg_cover;
      View imgBgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgBgCover == null) {
        break missingId;
      }

      id = R.id.link_top;
      LinearLayout linkTop = ViewBindings.findChildViewById(rootView, id);
      if (linkTop == null) {
        break missingId;
      }

      id = R.id.order_item;
      LinearLayout orderItem = ViewBindings.findChildViewById(rootView, id);
      if (orderItem == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      // Cast after 15 successful lookups. A missing earlier child is reported first; if all were
      // found and the root is not a FrameLayout, this throws ClassCastException.
      FrameLayout rootAlias = (FrameLayout) rootView;

      id = R.id.progress_bar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the layout id must be written scroll_View, with the
      // capital V, for this lookup to find it.
      id = R.id.scroll_View;
      HeaderScaleScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_View_p;
      FrameLayout scrollViewP = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewP == null) {
        break missingId;
      }

      id = R.id.top_header_layout;
      LinearLayout topHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Typed only as View, so any widget class at top_layout passes. The details binding binds
      // the same id name as a ConstraintLayout in its own layout.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed; rootView serves as both root and rootAlias.
      return new ActivityRequestOrderNewBinding((FrameLayout) rootView, amountPay, amountUnpay,
          avatar, avatarSmall, backImg, closeOrder, errorLayout, headerBg, headerView,
          headerViewSmall, imgBg, imgBgCover, linkTop, orderItem, orderState, rootAlias,
          progressBar, scrollView, scrollViewP, topHeaderLayout, topLayout);
    }
    // id keeps the value of the failed lookup, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
