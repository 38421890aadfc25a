/*
 * Binds the activity_open_account_signature layout. Its views include a SignaturePad from the
 * com.github.gcacace.signaturepad library, reset and submit buttons, a ConstraintLayout with a
 * bottom Guideline, header text and a tip. inflate reads the layout, and bind looks up eight
 * children by ID in a fixed order, creating the binding only when every one is found. The
 * FrameLayout root is both rootView and parentFrame, and the fields are final, so a binding always
 * refers to one view tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class ActivityOpenAccountSignatureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Typed as ConstraintLayout here, while the fee-amount binding types email_layout as
   * LinearLayout; each binding follows its own layout.
   */
  @NonNull
  public final ConstraintLayout emailLayout;

  /**
   * A Guideline is a ConstraintLayout helper, yet bind still requires it by ID like any other
   * view.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final AppCompatTextView textTop;

  @NonNull
  public final TextView tip;

  /**
   * Takes ten views in the order bind supplies them; bind passes the root for both rootView and
   * parentFrame.
   */
  public ActivityOpenAccountSignatureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView btnReset, @NonNull TextView btnSubmit,
      @NonNull ConstraintLayout emailLayout, @NonNull Guideline guidelineBottom,
      @NonNull FrameLayout parentFrame, @NonNull SignaturePad signaturePad,
      @NonNull AppCompatTextView textTop, @NonNull TextView tip) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.emailLayout = emailLayout;
    this.guidelineBottom = guidelineBottom;
    this.parentFrame = parentFrame;
    this.signaturePad = signaturePad;
    this.textTop = textTop;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAccountSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAccountSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from that
    // parent.
    View root = inflater.inflate(R.layout.activity_open_account_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAccountSignatureBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      FrameLayout parentFrame = (FrameLayout) rootView;

      id = R.id.signature_pad;
      // The lookup is generic, so the element with ID signature_pad must be a SignaturePad, or the
      // assignment throws ClassCastException.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.text_top;
      AppCompatTextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ActivityOpenAccountSignatureBinding((FrameLayout) rootView, backImg, btnReset,
          btnSubmit, emailLayout, guidelineBottom, parentFrame, signaturePad, textTop, tip);
    }
    // With eight lookups, id tells which one failed first; if btn_reset and all later views were
    // missing, the message would still name only btn_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
