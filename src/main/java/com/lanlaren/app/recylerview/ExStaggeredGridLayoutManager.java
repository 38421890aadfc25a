/*
 * Staggered grid layout manager that, before each measure pass, marks as full-span every item the
 * span lookup sizes larger than one. This lets header and footer rows cross all columns.
 */
package com.lanlaren.app.recylerview;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ExStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public GridLayoutManager.SpanSizeLookup spanSizeLookup;
    protected ExStaggeredGridLayoutManager( ) {
        // Starts with one vertical column; callers are expected to change the span count.
        super(1, VERTICAL);
    }

    /**
     * spanSizeLookup must be assigned before the first measure.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        // items spanning more than one column take the full row
        for (int i = 0; i < getItemCount(); i++) {
            if (spanSizeLookup.getSpanSize(i) > 1) {
                try {
                    // This obtains a bound view for every wide position on every measure. A
                    // failure is printed and that item is left at normal width.
                    View viewForPosition = recycler.getViewForPosition(i);
                    if (viewForPosition != null) {
                        LayoutParams lp = (LayoutParams) viewForPosition.getLayoutParams();
                        lp.setFullSpan(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The full-span flags are set first, so the measure pass below already uses them.
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

}
