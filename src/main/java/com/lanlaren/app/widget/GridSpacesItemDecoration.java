/*
 * A RecyclerView decoration that sets spacing around the cells of a grid with spanCount columns,
 * using lengths read from the spaces map. Each cell's left and right insets depend on its column,
 * so that the cells keep equal widths. reverse changes which edge gets the larger share and also
 * which rows get top and bottom spacing.
 */
package com.lanlaren.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {
    public boolean reverse;
    public int spanCount;
    /**
     * Every key read below must be present: a missing one returns null, and unboxing it throws
     * NullPointerException.
     */
    public HashMap<String,Integer> spaces;
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // spanCount must not be 0, or the modulo throws ArithmeticException.
        int column = (position) % spanCount;
        if (reverse){ //第一列左间距为：左间距-重复间距*（列数-1）/列数
            // With spanCount 3 and both spaces at 30, the columns get left/right insets of 30/10,
            // 20/20 and 10/30.
            outRect.left = spaces.get("left_space") -(spaces.get("left_space"))*(column)/spanCount;
            outRect.right = (column+1)*(spaces.get("right_space"))/spanCount;//第一列右间距为：列数*重复间距/列数
            if (position < spanCount) {//顶部间距:第一行顶部间距
                outRect.top = spaces.get("top_space");
            }
            outRect.bottom = spaces.get("bottom_space");//底部间距:所有行底部间距
        }else{
            // With spanCount 3 and both spaces at 30, the columns get left/right insets of 0/20,
            // 10/10 and 20/0, which adds up to 20 per cell.
            outRect.left = (spaces.get("left_space"))*(column)/spanCount;//第一列左间距为：重复间距*（列数-1）/列数
            outRect.right = spaces.get("right_space") -(column+1)*(spaces.get("right_space"))/spanCount;//第一列右间距为：右间距-列数*重复间距/列数
            // Every row except the first gets top spacing, and no bottom spacing is set in this
            // branch.
            if (position >= spanCount) {
                outRect.top = spaces.get("top_space");
            }
        }
    }
}
