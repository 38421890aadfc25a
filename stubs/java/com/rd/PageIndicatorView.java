// Stand-in for com.romandanylyk:pageindicatorview's PageIndicatorView (not served). The app places
// it in a layout and selects its dot; as the library does for the pager it is bound to, it shows
// a dot for each page of the nearest ViewPager around it (following the pager's adapter), and
// draws them for the selection it is given.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataSetObserver pages = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };
    private final ViewPager.OnAdapterChangeListener adapters = (viewPager, before, after) -> {
        if (before != null) {
            before.unregisterDataSetObserver(pages);
        }
        if (after != null) {
            after.registerDataSetObserver(pages);
        }
        pages.onChanged();
    };
    private ViewPager pager;
    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    /**
     * Reads none of the library's piv_ attributes, so sizes, colors and count set in XML have no
     * effect.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent parent = getParent(); pager == null && parent instanceof ViewGroup; parent = parent.getParent()) {
            pager = find((ViewGroup) parent);
        }
        if (pager != null) {
            pager.addOnAdapterChangeListener(adapters);
            if (pager.getAdapter() != null) {
                pager.getAdapter().registerDataSetObserver(pages);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pager != null) {
            pager.removeOnAdapterChangeListener(adapters);
            if (pager.getAdapter() != null) {
                pager.getAdapter().unregisterDataSetObserver(pages);
            }
        }
        super.onDetachedFromWindow();
    }

    private static ViewPager find(ViewGroup group) {
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            ViewPager found = child instanceof ViewPager ? (ViewPager) child
                    : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(count() * dot * 2 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dot * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float radius = 3 * getResources().getDisplayMetrics().density;
        float start = (getWidth() - count * radius * 4) / 2f + radius * 2;
        for (int index = 0; index < count; index++) {
            // The colors are fixed and the change of selection is not animated; the library takes
            // both from setters or attributes.
            paint.setColor(index == selection ? Color.parseColor("#33B5E5") : Color.parseColor("#D3D3D3"));
            canvas.drawCircle(start + index * radius * 4, getHeight() / 2f, radius, paint);
        }
    }
}
