/*
 * Builds a popup from split_success_window_layout. It shows the split_success drawable loaded by
 * Glide, the given title and text, a close button, and a share button that sends shareContent as
 * plain text through a chooser.
 */
package com.lanlaren.app.ui.request;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlaren.app.R;
import com.lanlaren.app.util.BankUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shown once per order after a split request is created: the success animation with its title and
 * text, a share button for the order's share text, and a close button.
 */
public class SplitSuccessWindow extends BasePopupWindow {

    public SplitSuccessWindow(Context context, String shareContent, String gifTitle, String gifContent) {
        super(context);
        // The view is inflated with no parent and is handed to the popup by setContentView at the
        // end of the constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.split_success_window_layout, null);
        Glide.with(context).load(R.drawable.split_success).into((ImageView) view.findViewById(R.id.split_success_img));
        ((TextView) view.findViewById(R.id.split_success_title)).setText(gifTitle);
        ((TextView) view.findViewById(R.id.split_success_content)).setText(gifContent);
        view.findViewById(R.id.split_success_close).setOnClickListener(v -> dismiss());
        View shareButton = view.findViewById(R.id.split_success_share);
        // With a null or empty shareContent the share button is hidden.
        shareButton.setVisibility(TextUtils.isEmpty(shareContent) ? View.GONE : View.VISIBLE);
        shareButton.setOnClickListener(v -> {
            // Clicks for which BankUtil.isDoubleClick returns true are dropped.
            if (!BankUtil.isDoubleClick()) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                shareIntent.setType("text/plain");
                context.startActivity(Intent.createChooser(shareIntent, ""));
                // The popup closes right after the chooser starts.
                dismiss();
            }
        });
        setContentView(view);
    }
}
