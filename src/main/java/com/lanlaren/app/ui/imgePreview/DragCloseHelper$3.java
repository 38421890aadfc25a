/*
 * Animates only the vertical offset, keeps the current translationX, and applies each value
 * through updateContentTransform.
 */
package com.lanlaren.app.ui.imgePreview;

import android.animation.ValueAnimator;

class DragCloseHelper$3 implements ValueAnimator.AnimatorUpdateListener {
    public DragCloseHelper helper;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        helper.updateContentTransform(helper.translationX, (Float) animation.getAnimatedValue());
    }
}
