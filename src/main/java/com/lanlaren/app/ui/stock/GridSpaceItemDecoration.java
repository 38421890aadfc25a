/*
 * Adds spacing around RecyclerView grid items. Every item from the second row on gets a top gap of
 * verticalSpacing. Items get a left gap of horizontalSpacing unless their layout position is even.
 */
package com.lanlaren.app.ui.stock;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must be non-zero, because positions are taken modulo this value below and a zero would throw
     * ArithmeticException.
     */
    public int spanCount;
    public int verticalSpacing;
    public int horizontalSpacing;
    public GridSpaceItemDecoration(int spanCount,int verticalSpacing,int horizontalSpacing){
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This can be RecyclerView.NO_POSITION (-1) for an item being removed, which adds no top
        // gap. Example with spanCount 2, verticalSpacing 10 and horizontalSpacing 8: position 3
        // gets top 10 and left 8, while position 0 gets neither.
        int itemPosition = parent.getChildAdapterPosition(view);
        int column = itemPosition%spanCount;

        outRect.left=horizontalSpacing;
        if(itemPosition>=spanCount){

            outRect.top = verticalSpacing;
        }
        // items at even layout positions get no left offset
        if (parent.getChildLayoutPosition(view)%2==0){
            outRect.left=0;
        }
    }
}
