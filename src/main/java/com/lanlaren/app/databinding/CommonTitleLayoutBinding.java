/*
 * Binds a RelativeLayout title bar made of a title TextView, a nested back-button layout, a
 * right-hand ImageView, a FrameLayout, a tips ImageView and a plain top View. bind checks the six
 * children in a fixed order and builds the nested part with BackBtnLayoutBinding.bind. It throws,
 * naming the first id not found, and otherwise stores everything in final fields that getRoot and
 * the public members expose.
 */
package com.lanlaren.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlaren.app.R;

public final class CommonTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView activityTitle;

    @NonNull
    public final BackBtnLayoutBinding backBtnLayout;

    @NonNull
    public final ImageView btnRight;

    @NonNull
    public final FrameLayout btnRightLayout;

    @NonNull
    public final ImageView btnRightTips;

    @NonNull
    public final View commonTitleTop;

    public CommonTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityTitle,
            @NonNull BackBtnLayoutBinding backBtnLayout, @NonNull ImageView btnRight,
            @NonNull FrameLayout btnRightLayout, @NonNull ImageView btnRightTips, @NonNull View commonTitleTop) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtnLayout = backBtnLayout;
        this.btnRight = btnRight;
        this.btnRightLayout = btnRightLayout;
        this.btnRightTips = btnRightTips;
        this.commonTitleTop = commonTitleTop;
    }

    @NonNull
    public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the code after the labelled block can report
        // exactly which child was missing.
        int id;
        missingId:
        {
            id = R.id.activity_title;
            TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.back_btn_layout;
            // Found as a plain View and then passed to BackBtnLayoutBinding.bind, which needs
            // btn_left and name_user inside it and throws on its own if either is absent.
            View backBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (backBtnLayout == null) {
                break missingId;
            }
            BackBtnLayoutBinding backBtnLayoutBinding = BackBtnLayoutBinding.bind(backBtnLayout);

            id = R.id.btn_right;
            ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_right_layout;
            FrameLayout btnRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnRightLayout == null) {
                break missingId;
            }

            id = R.id.btn_right_tips;
            ImageView btnRightTips = ViewBindings.findChildViewById(rootView, id);
            if (btnRightTips == null) {
                break missingId;
            }

            id = R.id.common_title_top;
            // commonTitleTop only has to exist; it is kept as a generic View, so any view type
            // with this id is accepted.
            View commonTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleTop == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root must be a RelativeLayout or the
            // cast throws.
            return new CommonTitleLayoutBinding((RelativeLayout) rootView, activityTitle, backBtnLayoutBinding,
                    btnRight, btnRightLayout, btnRightTips, commonTitleTop);
        }
        // For example, a layout without btn_right_tips reaches here with id set to
        // R.id.btn_right_tips, and that id's resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
