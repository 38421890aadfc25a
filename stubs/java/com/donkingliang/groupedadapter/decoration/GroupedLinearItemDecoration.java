// Stand-in for donkingliang's GroupedRecyclerViewAdapter (jitpack only, not served): dividers of a
// grouped list in a vertical LinearLayoutManager, below each header, footer and child row, each of
// its own height and drawable (a null drawable leaves a gap).
package com.donkingliang.groupedadapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

public class GroupedLinearItemDecoration extends RecyclerView.ItemDecoration {
    private final GroupedRecyclerViewAdapter adapter;
    private final int headerDividerSize;
    private final Drawable headerDivider;
    private final int footerDividerSize;
    private final Drawable footerDivider;
    private final int childDividerSize;
    private final Drawable childDivider;

    public GroupedLinearItemDecoration(GroupedRecyclerViewAdapter adapter, int headerDividerSize, Drawable headerDivider,
                                       int footerDividerSize, Drawable footerDivider, int childDividerSize, Drawable childDivider) {
        this.adapter = adapter;
        this.headerDividerSize = headerDividerSize;
        this.headerDivider = headerDivider;
        this.footerDividerSize = footerDividerSize;
        this.footerDivider = footerDivider;
        this.childDividerSize = childDividerSize;
        this.childDivider = childDivider;
    }

    private int sizeFor(int type) {
        return type == GroupedRecyclerViewAdapter.TYPE_HEADER ? headerDividerSize
                : type == GroupedRecyclerViewAdapter.TYPE_FOOTER ? footerDividerSize
                : type == GroupedRecyclerViewAdapter.TYPE_CHILD ? childDividerSize : 0;
    }

    private Drawable drawableFor(int type) {
        return type == GroupedRecyclerViewAdapter.TYPE_HEADER ? headerDivider
                : type == GroupedRecyclerViewAdapter.TYPE_FOOTER ? footerDivider
                : type == GroupedRecyclerViewAdapter.TYPE_CHILD ? childDivider : null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, position == RecyclerView.NO_POSITION ? 0 : sizeFor(adapter.judgeType(position)));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int type = adapter.judgeType(position);
            Drawable divider = drawableFor(type);
            if (divider != null) {
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + sizeFor(type));
                divider.draw(canvas);
            }
        }
    }
}
