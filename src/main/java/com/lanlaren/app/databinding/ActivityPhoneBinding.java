/*
 * Holds typed references to the eleven required views of the activity_phone layout, with a
 * FrameLayout as root. Both inflate overloads inflate activity_phone and pass the result to bind,
 * which can also be called on a root inflated elsewhere. bind resolves ids in a fixed order and
 * turns the back_btn_layout_phone view into a nested BackBtnLayoutBinding. It constructs the
 * binding only after every lookup succeeds; the first absent id ends the search with an exception
 * naming it.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.CommitLoadingView2;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a view but a child binding, created from the view found under back_btn_layout_phone.
   */
  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final EditText loginStep2Edit;

  @NonNull
  public final ConstraintLayout loginStep2Layout;

  @NonNull
  public final AppCompatTextView loginStep2Title1;

  @NonNull
  public final TextView loginStep2Title4;

  @NonNull
  public final TextView loginStep2Title5;

  @NonNull
  public final CommitLoadingView2 nextButtonStep3;

  @NonNull
  public final View pLayout;

  @NonNull
  public final ImageView phoneClear;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Takes views that bind has already resolved and checked; calling it directly skips those
   * checks, so every argument must already be non-null.
   */
  public ActivityPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull LinearLayout bottomLayout,
      @NonNull EditText loginStep2Edit, @NonNull ConstraintLayout loginStep2Layout,
      @NonNull AppCompatTextView loginStep2Title1, @NonNull TextView loginStep2Title4,
      @NonNull TextView loginStep2Title5, @NonNull CommitLoadingView2 nextButtonStep3,
      @NonNull View pLayout, @NonNull ImageView phoneClear, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.bottomLayout = bottomLayout;
    this.loginStep2Edit = loginStep2Edit;
    this.loginStep2Layout = loginStep2Layout;
    this.loginStep2Title1 = loginStep2Title1;
    this.loginStep2Title4 = loginStep2Title4;
    this.loginStep2Title5 = loginStep2Title5;
    this.nextButtonStep3 = nextButtonStep3;
    this.pLayout = pLayout;
    this.phoneClear = phoneClear;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout because bind casts the inflated root to that class.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root has
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated root itself rather than
    // parent; when attachToParent is true the root is added to parent afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is written before each lookup, so when a later break leaves the block, id still
      // holds the one that failed; for example, if only p_layout is absent, the eight earlier
      // lookups succeed and the message names p_layout.
      id = R.id.back_btn_layout_phone;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.login_step2_edit;
      EditText loginStep2Edit = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2Edit == null) {
        break missingId;
      }

      id = R.id.login_step2_ll;
      ConstraintLayout loginStep2Layout = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2Layout == null) {
        break missingId;
      }

      id = R.id.login_step2_title1;
      AppCompatTextView loginStep2Title1 = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2Title1 == null) {
        break missingId;
      }

      id = R.id.login_step2_title4;
      TextView loginStep2Title4 = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2Title4 == null) {
        break missingId;
      }

      id = R.id.login_step2_title5;
      TextView loginStep2Title5 = ViewBindings.findChildViewById(rootView, id);
      if (loginStep2Title5 == null) {
        break missingId;
      }

      id = R.id.next_button_step3;
      CommitLoadingView2 nextButtonStep3 = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonStep3 == null) {
        break missingId;
      }

      id = R.id.p_layout;
      View pLayout = ViewBindings.findChildViewById(rootView, id);
      if (pLayout == null) {
        break missingId;
      }

      id = R.id.phone_clear2;
      ImageView phoneClear = ViewBindings.findChildViewById(rootView, id);
      if (phoneClear == null) {
        break missingId;
      }

      id = R.id.scroll_v;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Every local is non-null by this point; the cast requires activity_phone's root to be a
      // FrameLayout.
      return new ActivityPhoneBinding((FrameLayout) rootView, binding_backBtnLayout, bottomLayout,
          loginStep2Edit, loginStep2Layout, loginStep2Title1, loginStep2Title4, loginStep2Title5,
          nextButtonStep3, pLayout, phoneClear, scrollView);
    }
    // Reached only via break; getResourceName maps the stored id back to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
