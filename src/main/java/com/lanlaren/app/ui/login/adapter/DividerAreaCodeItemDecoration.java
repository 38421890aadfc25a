/*
 * Item decoration for the grouped area-code list that reserves space for dividers and paints them
 * based on the suspension tags of a shared item list, read by layout position. getItemOffsets
 * makes room below a row and onDraw paints the line into that room, so both must agree on which
 * rows qualify; drawing also requires the row's isShowSuspension to be true. In horizontal
 * orientation every item gets a right-side gap and a full-height vertical line, with no tag check.
 */
package com.lanlaren.app.ui.login.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlaren.app.ui.login.indexlib.suspension.ISuspensionInterface;
import com.lanlaren.app.util.Utility;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;

/**
 * Draws a divider under an item only when the next item has the same non-null suspension tag, so
 * no line separates groups or follows the last row.
 */
public class DividerAreaCodeItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Theme attribute read in the constructor to get the default divider drawable.
     */
    public static final int[] ATTRS = {android.R.attr.listDivider};
    public final Rect bounds;
    public Drawable divider;
    /**
     * -1 means the drawable's intrinsic height is used; any other value overrides it for both the
     * offset and the drawing.
     */
    public int dividerHeight;
    /**
     * Left inset of the horizontal lines, set to 15dp in the constructor.
     */
    public int dividerPadding;
    /**
     * Held by reference, not copied, so in-place changes to the caller's list are seen on the next
     * layout pass.
     */
    public List<? extends ISuspensionInterface> mDatas;
    public int orientation;

    public DividerAreaCodeItemDecoration(Context context, List<? extends ISuspensionInterface> list) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ATTRS);
        this.dividerPadding = 0;
        this.dividerHeight = -1;
        this.bounds = new Rect();
        this.mDatas = list;
        this.divider = obtainStyledAttributes.getDrawable(0);
        // Without a theme divider, offsets stay zero and nothing is drawn until setDrawable
        // supplies one.
        if (this.divider == null) {
            SentryLogcatAdapter.w("DividerItem",
                    "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        obtainStyledAttributes.recycle();
        setOrientation(RecyclerView.VERTICAL);
        this.dividerPadding = Utility.dpToPx(context, 15.0f);
    }

    public void setOrientation(int orientation) {
        if (orientation == RecyclerView.HORIZONTAL || orientation == RecyclerView.VERTICAL) {
            this.orientation = orientation;
            return;
        }
        throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
    }

    public void setDrawable(@NonNull Drawable drawable) {
        if (drawable != null) {
            this.divider = drawable;
            return;
        }
        throw new IllegalArgumentException("Drawable cannot be null.");
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.divider == null) {
            rect.set(0, 0, 0, 0);
        } else if (this.orientation == RecyclerView.VERTICAL) {
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            List<? extends ISuspensionInterface> list = this.mDatas;
            // For a null or empty list, or a position past its end, the method returns without
            // touching rect, leaving whatever values it already held.
            if (list == null || list.isEmpty() || position > this.mDatas.size() - 1) {
                return;
            }
            // The last row, at size - 1, has no next row to compare with, so it gets no space.
            if (position < 0 || position > this.mDatas.size() - 2) {
                rect.set(0, 0, 0, 0);
            } else if (this.mDatas.get(position).getSuspensionTag() == null || !this.mDatas.get(position).getSuspensionTag().equals(this.mDatas.get(position + 1).getSuspensionTag())) {
                rect.set(0, 0, 0, 0);
            } else {
                if (this.dividerHeight != -1) {
                    rect.set(0, 0, 0, this.dividerHeight);
                } else {
                    rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
                }
            }
        } else {
            // Horizontal lists get a right gap on every item, with no tag check.
            rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // A vertical list stacks its rows, so the dividers drawn are horizontal lines.
        if (recyclerView.getLayoutManager() != null && this.divider != null) {
            if (this.orientation == RecyclerView.VERTICAL) {
                drawHorizontal(canvas, recyclerView);
            } else {
                drawVertical(canvas, recyclerView);
            }
        }
    }

    /**
     * Draws a full-height line at the right edge of every visible child, including its
     * translation, and clips to the padding when clipToPadding is on.
     */
    private void drawVertical(Canvas canvas, RecyclerView recyclerView) {
        canvas.save();
        int index = 0;
        int height;
        int top;
        if (recyclerView.getClipToPadding()) {
            top = recyclerView.getPaddingTop();
            height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            canvas.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), height);
        } else {
            height = recyclerView.getHeight();
            top = 0;
        }
        int childCount = recyclerView.getChildCount();
        while (index < childCount) {
            View childAt = recyclerView.getChildAt(index);
            recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(childAt, this.bounds);
            int round = this.bounds.right + Math.round(childAt.getTranslationX());
            this.divider.setBounds(round - this.divider.getIntrinsicWidth(), top, round, height);
            this.divider.draw(canvas);
            index++;
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView recyclerView) {
        int left;
        int right;
        canvas.save();
        if (recyclerView.getClipToPadding()) {
            // The left edge is pushed in by dividerPadding in both branches, so by default the
            // lines start 15dp past the content edge.
            left = recyclerView.getPaddingLeft() + this.dividerPadding;
            int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(left, recyclerView.getPaddingTop(), width, recyclerView.getHeight() - recyclerView.getPaddingBottom());
            right = width;
        } else {
            left = this.dividerPadding;
            right = recyclerView.getWidth();
        }
        int childCount = recyclerView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = recyclerView.getChildAt(index);
            int position = ((RecyclerView.LayoutParams) childAt.getLayoutParams()).getViewLayoutPosition();
            // Draws only for a visible row that is in range, reports isShowSuspension and shares a
            // non-null tag with the next row; unlike getItemOffsets, the isShowSuspension check
            // applies here.
            if (this.mDatas != null && !this.mDatas.isEmpty() && position <= this.mDatas.size() - 1 && position >= 0 && this.mDatas.get(position).isShowSuspension() && position >= 0 && position <= this.mDatas.size() - 2 && this.mDatas.get(position).getSuspensionTag() != null && this.mDatas.get(position).getSuspensionTag().equals(this.mDatas.get(position + 1).getSuspensionTag())) {
                recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
                int round = this.bounds.bottom + Math.round(childAt.getTranslationY());
                // The line sits inside the bottom offset: with a decorated bottom of 200 px and a
                // height of 2 px, the bounds run from 198 to 200.
                int intrinsicHeight = round - (this.dividerHeight == -1 ? this.divider.getIntrinsicHeight() : this.dividerHeight);
                this.divider.setBounds(left, intrinsicHeight, right, round);
                this.divider.draw(canvas);
            }
        }
        canvas.restore();
    }
}
