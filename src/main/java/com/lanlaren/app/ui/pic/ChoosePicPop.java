/*
 * Shows a popup with camera, gallery and PDF options that slides up from the bottom and slides
 * back down when dismissed. The constructor stores picTypes and then builds the view. Each option
 * is shown only when picTypes holds its code: 1 for camera, 2 for gallery, 4 for PDF. A tap on an
 * option calls the matching ChoosePicItemClick method, if one was set through setItemClick, and
 * then dismisses the popup. Cancel only dismisses.
 */
package com.lanlaren.app.ui.pic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.lanlaren.app.R;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class ChoosePicPop extends BasePopupWindow {

    public ChoosePicItemClick itemClick;
    public ArrayList<Integer> picTypes;

    public ChoosePicPop(Context context, ArrayList<Integer> picTypes) {
        super(context);
        // picTypes must be set before initView, because initView reads it to decide which rows are
        // visible.
        this.picTypes = picTypes;
        initView(context);
    }

    /**
     * Visibility is decided once, here, so changing picTypes after construction does not change
     * which options are shown. The listeners read itemClick at click time, so setItemClick can be
     * called after construction.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.choose_pic_dialog, null);
        view.findViewById(R.id.select_from_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(true), and dismiss(true) still runs when no listener is
                // set.
                if (null != itemClick) {
                    itemClick.onCameraClick();
                }
                dismiss(true);
            }
        });
        view.findViewById(R.id.select_from_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClick) {
                    itemClick.onGalleryClick();
                }
                dismiss(true);
            }
        });
        view.findViewById(R.id.select_from_pdf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClick) {
                    itemClick.onPdfClick();
                }
                dismiss(true);
            }
        });

        // Cancel dismisses the popup without calling any ItemClick method.
        view.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        // Code 1 in picTypes shows the camera row, and without it the row is GONE. An empty list
        // hides all three options and leaves only cancel.
        if (picTypes.contains(1)) {
            view.findViewById(R.id.select_from_camera).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.select_from_camera).setVisibility(View.GONE);
        }
        if (picTypes.contains(2)) {
            view.findViewById(R.id.select_from_gallery).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.select_from_gallery).setVisibility(View.GONE);
        }
        if (picTypes.contains(4)) {
            view.findViewById(R.id.select_from_pdf).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.select_from_pdf).setVisibility(View.GONE);
        }
        setContentView(view);
    }

    /**
     * Only delegates to the base class and adds no behavior.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides the content in from the bottom edge to its resting position.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides the content from its resting position out through the bottom edge.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
                .toDismiss();
    }

    /**
     * Passing null turns off the callbacks, but each option still dismisses the popup.
     */
    public void setItemClick(ChoosePicItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ChoosePicItemClick{
        void onCameraClick();
        void onGalleryClick();
        void onPdfClick();
    }
}
