/*
 * Binds the activity_sever_down2 layout: inflate creates the views and optionally attaches them to
 * a parent, then bind looks up five children (three text views and two image views) and stores
 * them with the FrameLayout root. An absent child stops binding with an exception naming that id,
 * so a binding is only returned when all five were found.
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

public final class ActivitySeverDown2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public ActivitySeverDown2Binding(@NonNull FrameLayout rootView, @NonNull TextView btnDone,
      @NonNull ImageView close, @NonNull TextView content, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.close = close;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeverDown2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeverDown2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, reaches bind; attaching is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(com.lanlaren.app.R.layout.activity_sever_down2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeverDown2Binding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup leave with id still set to the view it was looking
    // for, skipping the return.
    int id;
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySeverDown2Binding((FrameLayout) rootView, btnDone, close, content, icon,
          title);
    }
    // For example, if btn_done, close and content exist but icon does not, id is R.id.icon and the
    // message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
