/*
 * Implements ViewBinding over a RelativeLayout root kept in a public non-final field, which
 * getRoot returns without any checks.
 */
package com.lanlaren.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AddToGooglewalletButtonBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
