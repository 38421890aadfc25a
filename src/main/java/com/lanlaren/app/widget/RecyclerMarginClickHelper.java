/*
 * Feeds every touch the list sees to a GestureDetector, and calls the listener with the list
 * itself when a single tap lands where no child view is.
 */
package com.lanlaren.app.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on a list's empty space, where no item is.
 */
public class RecyclerMarginClickHelper {

    public static void setOnMarginClickListener(RecyclerView recyclerView, View.OnClickListener listener) {
        GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(@NonNull MotionEvent e) {
                        if (recyclerView.findChildViewUnder(e.getX(), e.getY()) == null) {
                            listener.onClick(recyclerView);
                            return true;
                        }
                        return false;
                    }
                });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returns false so the list never takes the gesture for this, and scrolling and
                // item clicks go on as usual. Each call adds another listener, so calling it twice
                // on one list reports each tap twice.
                detector.onTouchEvent(e);
                return false;
            }
        });
    }
}
