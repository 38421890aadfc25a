// Stand-in for com.romandanylyk:pageindicatorview's PageIndicatorView (not served). The app places
// it in a layout and selects its dot; it draws its dots for the count and selection it is given.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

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
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(count * dot * 2 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dot * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 3 * getResources().getDisplayMetrics().density;
        float start = (getWidth() - count * radius * 4) / 2f + radius * 2;
        for (int index = 0; index < count; index++) {
            paint.setColor(index == selection ? Color.parseColor("#33B5E5") : Color.parseColor("#D3D3D3"));
            canvas.drawCircle(start + index * radius * 4, getHeight() / 2f, radius, paint);
        }
    }
}
