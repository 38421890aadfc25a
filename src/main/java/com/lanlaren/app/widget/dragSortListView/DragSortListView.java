/*
 * Turns a long press into a drag that the list keeps to itself until the finger lifts. The
 * long-click listener records the pressed row in dragFrom. While dragFrom holds a position,
 * onInterceptTouchEvent claims the events and onTouchEvent waits for ACTION_UP, maps the lift
 * point to a row and hands both positions to the drop listener. ACTION_UP and ACTION_CANCEL both
 * clear dragFrom, so each long press starts exactly one drag.
 */
package com.lanlaren.app.widget.dragSortListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * ListView whose rows can be reordered: long-press a row, drag it, and let go over the row whose
 * place it should take. The drop listener then gets both positions and reorders the data.
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    private DropListener dropListener;
    /**
     * INVALID_POSITION means no drag is in progress. This field is the only state the long-click
     * listener shares with the two touch handlers.
     */
    private int dragFrom = AdapterView.INVALID_POSITION;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> {
            dragFrom = position;
            view.setPressed(true);
            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
    }

    public void setDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragFrom != AdapterView.INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragFrom == AdapterView.INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            int to = pointToPosition((int) ev.getX(), (int) ev.getY());
            int from = dragFrom;
            dragFrom = AdapterView.INVALID_POSITION;
            // A lift outside any row (pointToPosition gives INVALID_POSITION) or back over the
            // starting row changes nothing. For example, a drag from row 2 that ends over row 2
            // makes no call.
            if (to != AdapterView.INVALID_POSITION && to != from && dropListener != null) {
                dropListener.drop(from, to);
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            dragFrom = AdapterView.INVALID_POSITION;
        }
        // Every event of an active drag is consumed, so the list does not scroll while a row is
        // being dragged.
        return true;
    }
}
