/*
 * Connects the activity_request_order_success layout to typed fields. The two inflate methods
 * build the tree from the layout resource, and bind then finds the back image and three text views
 * under a FrameLayout root. The constructor stores them along with the root and a second reference
 * to it, rootAlias. The binding only holds references; setting the shown amount, time or title is
 * left to the caller.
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

public final class ActivityRequestOrderSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icBack;

  /**
   * Same object as root; both come from the rootView given to bind.
   */
  @NonNull
  public final FrameLayout rootAlias;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTop;

  public ActivityRequestOrderSuccessBinding(@NonNull FrameLayout root, @NonNull ImageView icBack,
      @NonNull FrameLayout rootAlias, @NonNull TextView orderAmount, @NonNull TextView textTime,
      @NonNull TextView textTop) {
    this.root = root;
    this.icBack = icBack;
    this.rootAlias = rootAlias;
    this.orderAmount = orderAmount;
    this.textTime = textTime;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRequestOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned, and the next step attaches it
    // only when asked. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_request_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestOrderSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // Cast after ic_back is found. A root that is not a FrameLayout throws ClassCastException
      // here before the remaining ids are checked.
      FrameLayout rootAlias = (FrameLayout) rootView;

      // The details binding also looks up order_amount, but each bind searches only the tree it is
      // given, so the two bindings never reach each other's view.
      id = R.id.order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ActivityRequestOrderSuccessBinding((FrameLayout) rootView, icBack, rootAlias,
          orderAmount, textTime, textTop);
    }
    // id holds the last id tried, which is the one whose lookup failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
