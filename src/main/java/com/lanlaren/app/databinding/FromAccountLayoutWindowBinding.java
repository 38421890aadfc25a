/*
 * Presents the FrameLayout held in the public root field as this binding's root view.
 */
package com.lanlaren.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FromAccountLayoutWindowBinding implements ViewBinding {
    @NonNull
    public FrameLayout root;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
