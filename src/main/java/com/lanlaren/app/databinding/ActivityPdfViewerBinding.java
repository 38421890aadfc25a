/*
 * Binds the views of the activity_pdf_viewer layout to typed final fields, so callers get each
 * required view without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or hand an already inflated root to bind directly.
 * bind looks up every required id under the root in a fixed order and wraps the back button
 * subtree in its own BackBtnLayoutBinding. It builds an instance only when all nine views are
 * found, and otherwise throws naming the first missing id.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.NoCrashViewPager;

public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included back button layout, built by BackBtnLayoutBinding.bind from
   * the view found under back_btn_layout_pdf rather than holding that view itself.
   */
  @NonNull
  public final BackBtnLayoutBinding backBtnLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView pageCurrent;

  @NonNull
  public final NoCrashViewPager pdfViewer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final View spilt;

  @NonNull
  public final TextView titlePdf;

  @NonNull
  public final RelativeLayout topLayout;

  public ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull TextView errorText,
      @NonNull TextView pageCurrent, @NonNull NoCrashViewPager pdfViewer,
      @NonNull ProgressBar progressBar, @NonNull ImageView shareBtn, @NonNull View spilt,
      @NonNull TextView titlePdf, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtnLayout = backBtnLayout;
    this.errorText = errorText;
    this.pageCurrent = pageCurrent;
    this.pdfViewer = pdfViewer;
    this.progressBar = progressBar;
    this.shareBtn = shareBtn;
    this.spilt = spilt;
    this.titlePdf = titlePdf;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // while leaving attachment to the step below; parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names exactly the view that
      // was not found; findChildViewById searches among the root's descendants, not the root
      // itself.
      id = R.id.back_btn_layout_pdf;
      View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (backBtnLayout == null) {
        break missingId;
      }
      BackBtnLayoutBinding binding_backBtnLayout = BackBtnLayoutBinding.bind(backBtnLayout);

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.page_current;
      TextView pageCurrent = ViewBindings.findChildViewById(rootView, id);
      if (pageCurrent == null) {
        break missingId;
      }

      id = R.id.pdf_viewer_pdfview;
      NoCrashViewPager pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_btn2;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.spilt;
      View spilt = ViewBindings.findChildViewById(rootView, id);
      if (spilt == null) {
        break missingId;
      }

      id = R.id.title_pdf;
      TextView titlePdf = ViewBindings.findChildViewById(rootView, id);
      if (titlePdf == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ActivityPdfViewerBinding((ConstraintLayout) rootView, binding_backBtnLayout,
          errorText, pageCurrent, pdfViewer, progressBar, shareBtn, spilt, titlePdf, topLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, such
    // as com.lanlaren.app:id/title_pdf, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
