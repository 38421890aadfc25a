/*
 * Inflates and binds the bargain_web_layout layout: a LinearLayout root with a nested back-layout
 * binding, a share ImageView, a ProgressBar, a RelativeLayout title bar, a title TextView and a
 * FrameLayout web container. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order, stops at the first one missing and throws with that id's resource name. The
 * back_layout_bind view is passed to BackLayoutBindBinding.bind, so a missing btn_left inside it
 * also stops binding.
 */
package com.lanlaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class BargainWebLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BackLayoutBindBinding backLayoutBind;

    @NonNull
    public final ImageView btnShare;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleWeb;

    @NonNull
    public final FrameLayout webFragment;

    public BargainWebLayoutBinding(@NonNull LinearLayout rootView, @NonNull BackLayoutBindBinding backLayoutBind,
            @NonNull ImageView btnShare, @NonNull ProgressBar progressBar, @NonNull RelativeLayout titleLayout,
            @NonNull TextView titleWeb, @NonNull FrameLayout webFragment) {
        this.rootView = rootView;
        this.backLayoutBind = backLayoutBind;
        this.btnShare = btnShare;
        this.progressBar = progressBar;
        this.titleLayout = titleLayout;
        this.titleWeb = titleWeb;
        this.webFragment = webFragment;
    }

    @NonNull
    public
    static BargainWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public
    static BargainWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root, which bind needs;
        // attaching inside inflate would return the parent instead, so attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.bargain_web_layout, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public
    static BargainWebLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.back_layout_bind;
            // Found as a plain View and then bound by BackLayoutBindBinding, which throws its own
            // exception if btn_left is missing inside it.
            View backLayoutBind = ViewBindings.findChildViewById(rootView, id);
            if (backLayoutBind == null) {
                break missingId;
            }
            BackLayoutBindBinding backLayoutBindBinding = BackLayoutBindBinding.bind(backLayoutBind);

            id = R.id.btn_share;
            ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_web;
            TextView titleWeb = ViewBindings.findChildViewById(rootView, id);
            if (titleWeb == null) {
                break missingId;
            }

            id = R.id.web_fragment;
            FrameLayout webFragment = ViewBindings.findChildViewById(rootView, id);
            if (webFragment == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; the cast means the inflated root must
            // be a LinearLayout.
            return new BargainWebLayoutBinding((LinearLayout) rootView, backLayoutBindBinding, btnShare,
                    progressBar, titleLayout, titleWeb, webFragment);
        }
        // Example: if title_web is absent, id still holds R.id.title_web, and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
