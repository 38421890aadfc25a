/*
 * Computes per-cell offsets for a grid RecyclerView from the larger screen dimension, the column
 * count and three spacing values. getItemOffsets reads the span count from the layout manager and
 * may rewrite the cell's layout params to a square size. It then splits the leftover width into
 * left, right and bottom offsets by column. The first row gets topSpacing and the last row
 * bottomSpacing. spanCount and cachedScreenWidth are fields shared between calls; spanCount is
 * refreshed before the helpers that read it.
 */
package com.lanlaren.app.ui.card;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class FaceSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int horizontalSpacing;
    public int topSpacing;
    public int bottomSpacing;
    public Context context;

    public int spanCount = 0;
    /**
     * Filled on the first getLargerScreenDimension call and reused from then on; this class never
     * resets it.
     */
    public int cachedScreenWidth = 0;

    public FaceSpaceItemDecoration(Context context, int horizontalSpacing, int topSpacing, int bottomSpacing) {
        super();
        this.context = context;
        this.horizontalSpacing = horizontalSpacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Layout position, so the column is pos % spanCount and the row is pos / spanCount.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        // Can rewrite the view's width and height before the offsets are derived, so it must run
        // before childSize is computed.
        int remainderInScreen = adjustItemAndGetRemainder(view);
        int childSize = (int) (remainderInScreen / spanCount);
        int spacingWidth = remainderInScreen - horizontalSpacing * 2;
        int spacingInChild = (int) (spacingWidth / (spanCount - 1)); // 例如 3 列，就有 2 个间距
        int left = horizontalSpacing;
        // Example: screen 2000, 6 columns, horizontalSpacing 48 and cell width 200 give remainder
        // 800, childSize 133, spacingWidth 704 and spacingInChild 140. Column 0 gets left 48 and
        // right 85, column 1 gets left 55 and right 78, and bottom is 140.
        left += (pos % spanCount) * (spacingInChild - childSize);
        int right = childSize - left;

        int top = 0;
        int bottom = spacingInChild;
        // With topSpacing 0 or less, the first row keeps top 0.
        if (topSpacing > 0 && isFirstRow(parent, pos, spanCount, childCount)) {
            top = topSpacing;
        }
        // On the last row bottomSpacing replaces spacingInChild, and a negative value gives 0.
        if (isLastRow(parent, pos, spanCount, childCount)) {
            if (bottomSpacing >= 0) {
                bottom = bottomSpacing;
            } else {
                bottom = 0;
            }
        }
        outRect.set(left, top, right, bottom);
    }

    /**
     * Square cell side is (larger screen dimension - 2 * horizontalSpacing) / spanCount - 40; with
     * 2000, 48 and 6 that is 317 - 40 = 277. A spanCount of 0 throws ArithmeticException, which is
     * caught here, so 0 is returned.
     */
    public final int calculateItemSize() {
        try {
            int screenWidth = getLargerScreenDimension();
            int childSize = screenWidth - horizontalSpacing * 2;
            childSize = (int) (childSize / spanCount);
            childSize = childSize - 40;
            return childSize;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the screen width left after spanCount cells. A negative width or height, such as
     * MATCH_PARENT or WRAP_CONTENT, or a leftover no larger than the gaps need, makes it set both
     * sides to calculateItemSize() and recompute. Example: width -1 with 2000, 6 columns and 48
     * sets 277 and returns 2000 - 1662 = 338.
     */
    public final int adjustItemAndGetRemainder(View view) {
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
        int screenWidth = getLargerScreenDimension();
        int remainderInScreen = screenWidth - width * spanCount;
        if (height < 0 || width < 0 || remainderInScreen <= (spanCount - 1) * horizontalSpacing) {
            view.getLayoutParams().width = calculateItemSize();
            view.getLayoutParams().height = calculateItemSize();
            remainderInScreen = screenWidth - view.getLayoutParams().width * spanCount;
        }
        return remainderInScreen;
    }

    /**
     * Takes the larger of widthPixels and heightPixels, so portrait and landscape give the same
     * value.
     */
    public final int getLargerScreenDimension() {
        if (cachedScreenWidth > 0) {
            return cachedScreenWidth;
        }
        int screenWidth;
        if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        } else {
            screenWidth = context.getResources().getDisplayMetrics().heightPixels;
        }
        cachedScreenWidth = screenWidth;
        return cachedScreenWidth;
    }


    /**
     * Returns -1 for any layout manager other than GridLayoutManager or
     * StaggeredGridLayoutManager.
     */
    public final int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    /**
     * True only for a GridLayoutManager when pos is below spanCount; the result never depends on
     * childCount.
     */
    public final boolean isFirstRow(RecyclerView parent, int pos, int spanCount,
                               int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            if ((pos / spanCount + 1) == 1) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Row count is childCount / spanCount rounded up: 37 items in 6 columns make 7 rows, so only
     * pos 36 is last. Returns false for any manager that is not a GridLayoutManager.
     */
    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int rowCount = childCount / spanCount;
            if (childCount % spanCount != 0) {
                rowCount++;
            }
            if (rowCount == pos / spanCount + 1) {
                return true;
            }
        }
        return false;
    }
}
