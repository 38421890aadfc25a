/*
 * Uses a ScrollView as the ViewBinding root, stored in a public non-final field that getRoot
 * returns.
 */
package com.lanlaren.app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CfdReportPopupWindowBinding implements ViewBinding {
    @NonNull
    public ScrollView rootView;

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
