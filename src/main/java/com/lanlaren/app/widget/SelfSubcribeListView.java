/*
 * At the start of every touch, asks all ancestors not to intercept, then lets the ListView handle
 * the event as usual.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * ListView that keeps its own gestures: once touched, its parents may not take the scroll.
 */
public class SelfSubcribeListView extends ListView {

    public SelfSubcribeListView(Context context) {
        super(context);
    }

    public SelfSubcribeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfSubcribeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The request lasts only for the current gesture, because ViewGroup clears it on the next
        // down; that is why it is repeated on every ACTION_DOWN.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
