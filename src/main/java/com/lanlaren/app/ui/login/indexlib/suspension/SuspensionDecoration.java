/*
 * Every decision comes from the data list and headerViewCount. itemAt turns an adapter position
 * into a data index, and startsSection tells whether a row's tag differs from the row above.
 * getItemOffsets reserves titleHeight above each row that starts a section, and onDraw paints the
 * title into that gap. onDrawOver paints the pinned title last, so it covers the rows. Only the
 * reference to the list is held, and it must line up with adapter positions after the header rows;
 * setData is needed when a new list object replaces it.
 */
package com.lanlaren.app.ui.login.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Section titles of an indexed list: a title bar above the first row of each tag, and the title of
 * the top row's section pinned at the top of the list, pushed up by the next section's title. Rows
 * before the data (headerViewCount) get no title.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends ISuspensionInterface> data;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private final int textPadding;
    /**
     * Stays 0 until setTitleHeight is called, so until then no gap is reserved and titles are
     * drawn with zero height.
     */
    private int titleHeight;
    private int headerViewCount;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> data) {
        this.data = data;
        // 16 dp converted to pixels, for example 48 px at density 3.
        textPadding = (int) (16 * context.getResources().getDisplayMetrics().density);
    }

    public SuspensionDecoration setData(List<? extends ISuspensionInterface> data) {
        this.data = data;
        return this;
    }

    public SuspensionDecoration setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setTitleBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setTitleTextSize(int size) {
        textPaint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setTitleTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    private ISuspensionInterface itemAt(int adapterPosition) {
        // With headerViewCount 2, adapter position 2 maps to data index 0. Positions 0 and 1,
        // positions past the data and NO_POSITION (-1) all give null.
        int position = adapterPosition - headerViewCount;
        if (data == null || position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    private boolean startsSection(int adapterPosition) {
        ISuspensionInterface item = itemAt(adapterPosition);
        // Header rows, rows that opt out and rows without a tag never start a section.
        if (item == null || !item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        ISuspensionInterface previous = itemAt(adapterPosition - 1);
        // The first data row always starts a section, because the row above is a header and itemAt
        // returns null for it. For tags A, A, B, the rows at data indexes 0 and 2 start sections.
        return previous == null || !item.getSuspensionTag().equals(previous.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap this reserves is the space where onDraw later paints the title.
        if (startsSection(parent.getChildAdapterPosition(view))) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                // The title's bottom edge sits at the outer edge of the row's top margin, so the
                // title fills the reserved gap.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                // itemAt is non-null here, because startsSection returned true for this position.
                drawTitle(c, left, right, bottom - titleHeight, itemAt(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // An empty list gives NO_POSITION, which itemAt turns into null, so no title is pinned.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        ISuspensionInterface item = itemAt(position);
        if (item == null || !item.isShowSuspension() || item.getSuspensionTag() == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next section's title pushes the pinned one up as it reaches the top.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        ISuspensionInterface next = itemAt(position + 1);
        // The title is pushed up only when the next row starts a different tag and the top row's
        // bottom edge has moved into the title's band.
        if (holder != null && next != null && !item.getSuspensionTag().equals(next.getSuspensionTag())
                && holder.itemView.getBottom() < top + titleHeight) {
            // With titleHeight 40, paddingTop 0 and the top row's bottom at y = 25, top becomes
            // -15. The pinned title slides up 15 px as the next section's title arrives.
            top = holder.itemView.getBottom() - titleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, item.getSuspensionTag());
    }

    private void drawTitle(Canvas c, int left, int right, int top, String tag) {
        c.drawRect(left, top, right, top + titleHeight, backgroundPaint);
        textPaint.getTextBounds(tag, 0, tag.length(), textBounds);
        // The text starts textPadding in from the left. Its baseline is placed at the bar's middle
        // plus half the text's bound height, which centres the glyphs roughly.
        c.drawText(tag, left + textPadding, top + titleHeight / 2f + textBounds.height() / 2f, textPaint);
    }
}
