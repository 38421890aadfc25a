/*
 * Item decoration that separates every pair of adjacent rows with the theme's list divider, with
 * no grouping rules. getItemOffsets reserves space below each item except the adapter's last, and
 * onDraw paints the line into that space starting from a 15dp left inset. A horizontal orientation
 * instead gives each item a right gap and a full-height vertical line. A missing theme divider
 * disables both until setDrawable is called.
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

import com.lanlaren.app.util.Utility;

import io.sentry.android.core.SentryLogcatAdapter;

public class DividerAreaCodeItemDecorationNormal extends RecyclerView.ItemDecoration {
    public static final int[] ATTRS = {android.R.attr.listDivider};
    public final Rect bounds;
    public Drawable divider;
    /**
     * -1 selects the drawable's intrinsic height; any other value is used as given for both the
     * offset and the drawn line.
     */
    public int dividerHeight;
    public int dividerPadding;
    public int orientation;

    public DividerAreaCodeItemDecorationNormal(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ATTRS);
        this.dividerHeight = -1;
        this.bounds = new Rect();
        this.divider = obtainStyledAttributes.getDrawable(0);
        if (this.divider == null) {
            SentryLogcatAdapter.w("DividerItem",
                    "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        obtainStyledAttributes.recycle();
        setOrientation(RecyclerView.VERTICAL);
        this.dividerPadding = Utility.dpToPx(context, 15.0f);
    }

    /**
     * Accepts only the two RecyclerView orientation constants; any other value throws before the
     * field changes.
     */
    public void setOrientation(int orientation) {
        if (orientation == RecyclerView.HORIZONTAL || orientation == RecyclerView.VERTICAL) {
            this.orientation = orientation;
            return;
        }
        throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
    }

    /**
     * Replaces the theme divider; null is rejected, so the drawing code can rely on a non-null
     * drawable once one is set.
     */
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
            return;
        }
        if (this.orientation == RecyclerView.VERTICAL) {
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            // With no children attached yet, the method returns without changing rect.
            int childCount = recyclerView.getChildCount();
            if (childCount == 0) {
                return;
            }
            // Compares against the adapter's total count from state, so only the very last item
            // loses its gap, not the last one on screen.
            if (position == state.getItemCount() - 1) {
                rect.set(0, 0, 0, 0);
                return;
            }
            int height = this.dividerHeight;
            if (height != -1) {
                rect.set(0, 0, 0, height);
                return;
            }
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
            return;
        }
        rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (recyclerView.getLayoutManager() != null && this.divider != null) {
            if (this.orientation == RecyclerView.VERTICAL) {
                // A vertical list gets horizontal lines.
                drawHorizontal(canvas, recyclerView);
            } else {
                drawVertical(canvas, recyclerView);
            }
        }
    }

    /**
     * Every visible child gets a line at its decorated right edge plus its horizontal translation,
     * spanning the padded or full height depending on clipToPadding.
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
            // The line starts dividerPadding to the right of the left padding, and the clip keeps
            // it inside the padded area.
            left = recyclerView.getPaddingLeft() + this.dividerPadding;
            int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
            canvas.clipRect(left, recyclerView.getPaddingTop(), width, recyclerView.getHeight() - recyclerView.getPaddingBottom());
            right = width;
        } else {
            left = this.dividerPadding;
            right = recyclerView.getWidth();
        }
        int childCount = recyclerView.getChildCount();
        // Stops before the last attached child, so that child gets no line even when
        // getItemOffsets reserved space for it.
        for (int index = 0; index < childCount - 1; index++) {
            View childAt = recyclerView.getChildAt(index);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
            // The bottom edge follows the decorated bottom plus the vertical translation, so lines
            // move with animated rows.
            int round = this.bounds.bottom + Math.round(childAt.getTranslationY());
            int height = this.dividerHeight;
            if (height == -1) {
                height = this.divider.getIntrinsicHeight();
            }
            // Example: a bottom of 300 px with an intrinsic height of 1 px gives bounds from 299
            // to 300, inside the reserved offset.
            this.divider.setBounds(left, round - height, right, round);
            this.divider.draw(canvas);
        }
        canvas.restore();
    }
}
