/*
 * A Scroller that multiplies every requested scroll duration by mScrollFactor, for example turning
 * 250 ms into 500 ms with a factor of 2.0.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.widget.Scroller;

public class CustomDurationScroller extends Scroller {
    /**
     * Defaults to 0.0, which makes every scroll duration 0 until it is set.
     */
    public double mScrollFactor;
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The cast truncates, so 250 × 0.33 = 82.5 becomes 82 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
    }

    protected CustomDurationScroller(Context context) {
        super(context);
    }
}
