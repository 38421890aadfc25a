/*
 * Closing animation listener. When the animation ends, it reports onDragClose(false) to any set
 * listener and then finishes the host Activity with custom transition animations.
 */
package com.lanlaren.app.ui.imgePreview;

import android.animation.Animator;
import android.app.Activity;

import com.lanlaren.app.R;

class DragCloseHelper$4 implements Animator.AnimatorListener {
    public DragCloseHelper helper;

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (null != helper.onDragCloseListener) {
            helper.onDragCloseListener.onDragClose(false);
        }

        ((Activity) helper.context).finish();
        ((Activity) helper.context).overridePendingTransition(R.anim.dchlib_anim_empty,
                R.anim.dchlib_anim_alpha_out_long_time);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
