/*
 * Binds a LinearLayout root that must contain an ImageView btn_left and a TextView name_user, and
 * stores all three in final fields. bind looks the children up in that order and either builds the
 * binding or throws, naming the first id it could not find. CommonTitleLayoutBinding uses this
 * class for its nested back_btn_layout.
 */
package com.lanlaren.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class BackBtnLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final TextView nameUser;

    public BackBtnLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeft,
            @NonNull TextView nameUser) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.nameUser = nameUser;
    }

    @NonNull
    public
    static BackBtnLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break out of the labelled
        // block it names the missing child.
        int id;
        missingId:
        {
            id = R.id.btn_left;
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.name_user;
            TextView nameUser = ViewBindings.findChildViewById(rootView, id);
            if (nameUser == null) {
                break missingId;
            }

            return new BackBtnLayoutBinding((LinearLayout) rootView, btnLeft, nameUser);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
