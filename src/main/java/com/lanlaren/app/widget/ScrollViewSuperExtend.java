/*
 * Before the ScrollView decides whether to take a touch, checks whether the point lies inside the
 * on-screen area of one registered view and, if it does, leaves the touch to the children.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that leaves touches starting on one inner view to that view, so a list inside it
 * can scroll by itself.
 */
public class ScrollViewSuperExtend extends ScrollView {

    private View interceptExcludedView;

    public ScrollViewSuperExtend(Context context) {
        super(context);
    }

    public ScrollViewSuperExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewSuperExtend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the view whose area is excluded; passing null turns the check off.
     */
    public void setOnInterceptTouchListener(View view) {
        this.interceptExcludedView = view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // An invisible or gone view is not excluded, and only the part of the view currently
        // visible on screen counts.
        if (interceptExcludedView != null && interceptExcludedView.getVisibility() == VISIBLE) {
            Rect rect = new Rect();
            interceptExcludedView.getGlobalVisibleRect(rect);
            if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                // Returning false leaves the gesture to the child under the touch, so this
                // ScrollView does not scroll for it.
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
