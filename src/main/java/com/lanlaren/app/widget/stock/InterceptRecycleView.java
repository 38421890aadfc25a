/*
 * At the start of each gesture the list asks its parent chain not to intercept, then handles the
 * touch as a normal RecyclerView.
 */
package com.lanlaren.app.widget.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that keeps the gestures it starts: once touched, its parents may not take the
 * scroll.
 */
public class InterceptRecycleView extends RecyclerView {

    public InterceptRecycleView(Context context) {
        super(context);
    }

    public InterceptRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The request lasts only for the current gesture, because a ViewGroup clears it on the
        // next ACTION_DOWN. It is therefore renewed at the start of every touch.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(e);
    }
}
