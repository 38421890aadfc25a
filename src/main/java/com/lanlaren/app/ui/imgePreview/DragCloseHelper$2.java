/*
 * Rebound animation listener. Start marks the helper as dragging. End, if still dragging, restores
 * full background opacity, zeroes both translations, clears the flag and calls onDragReset.
 */
package com.lanlaren.app.ui.imgePreview;

import android.animation.Animator;

class DragCloseHelper$2 implements android.animation.Animator.AnimatorListener {
    public DragCloseHelper helper;

    @Override
    public void onAnimationStart(android.animation.Animator animation) {
        helper.isDragging = true;
    }


    @Override
    public void onAnimationEnd(android.animation.Animator animation) {

        // restore the background and reset the drag state after the rebound
        if (helper.isDragging) {
            // mutate() keeps this alpha change from reaching other users of the shared drawable
            // state; 255 is fully opaque.
            helper.backgroundView.getBackground().mutate().setAlpha(255);
            helper.translationY = 0;
            helper.translationX = 0;
            helper.isDragging = false;
            if (null != helper.onDragCloseListener) {
                helper.onDragCloseListener.onDragReset();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
