/*
 * Presents the RelativeLayout held in the public root field as this binding's root view.
 */
package com.lanlaren.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GooglepayButtonBinding implements ViewBinding {
    @NonNull
    public RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
