/*
 * Binds a LinearLayout root whose only required child is an ImageView with id btn_left, and keeps
 * both in final fields. bind throws, naming btn_left, when that child is absent.
 * BargainWebLayoutBinding binds its back_layout_bind child through this class.
 */
package com.lanlaren.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class BackLayoutBindBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnLeft;

    public BackLayoutBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
    }

    @NonNull
    public
    static BackLayoutBindBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_left;
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type fails with
            // ClassCastException after btn_left has been found.
            return new BackLayoutBindBinding((LinearLayout) rootView, btnLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
