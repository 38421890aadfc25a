/*
 * Animation update listener. While the helper is dragging, it sets translationY from the animated
 * value and translationX as scaleFactor times it, copies both into the last fields, and redraws.
 */
package com.lanlaren.app.ui.imgePreview;

import android.animation.ValueAnimator;

class DragCloseHelper$1 implements ValueAnimator.AnimatorUpdateListener {
    public DragCloseHelper helper;
    public float scaleFactor;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (helper.isDragging) {
            helper.translationY = (Float) animation.getAnimatedValue();
            // For example, a scaleFactor of 0.5 and a Y of 200 give an X of 100.
            helper.translationX = scaleFactor * helper.translationY;
            helper.lastTranslationY = helper.translationY;
            helper.lastTranslationX = helper.translationX;
            helper.updateContentTransform(helper.lastTranslationX, helper.translationY);
        }
    }
}
