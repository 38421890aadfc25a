/*
 * Fling callback that gets both MotionEvents and the x and y velocities, and returns a boolean.
 */
package com.lanlaren.app.ui.imgePreview;

import android.view.MotionEvent;

//接口，快速滑动的监听器
public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
