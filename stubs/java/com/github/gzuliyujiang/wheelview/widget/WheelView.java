// Stand-in for AndroidPicker's WheelView (gzu-liyujiang, jitpack only, not served): a vertical wheel
// of items (their TextProvider text, else toString) showing five rows around the current one;
// dragging turns it a row at a time and it settles on the nearest row. The current row can sit on a
// curtain and between indicator lines.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private float dragOffset;
    private float lastY;
    private boolean indicatorEnabled = true;
    private boolean curtainEnabled;
    private int curtainColor = Color.parseColor("#88FFFFFF");

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 40 * density;
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#C9C9C9"));
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        dragOffset = 0;
        invalidate();
    }

    public void setDefaultValue(Object value) {
        int position = data.indexOf(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public void setIndicatorEnabled(boolean indicatorEnabled) {
        this.indicatorEnabled = indicatorEnabled;
        invalidate();
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        this.curtainEnabled = curtainEnabled;
        invalidate();
    }

    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        invalidate();
    }

    private static String textOf(Object item) {
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        if (curtainEnabled) {
            Paint curtain = new Paint();
            curtain.setColor(curtainColor);
            canvas.drawRect(0, centerY - rowHeight / 2, getWidth(), centerY + rowHeight / 2, curtain);
        }
        if (indicatorEnabled) {
            canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, linePaint);
            canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, linePaint);
        }
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1; row++) {
            int position = currentPosition + row;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + row * rowHeight + dragOffset;
            textPaint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(textOf(data.get(position)), getWidth() / 2f, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset > rowHeight / 2 && currentPosition > 0) {
                    currentPosition--;
                    dragOffset -= rowHeight;
                }
                while (dragOffset < -rowHeight / 2 && currentPosition < data.size() - 1) {
                    currentPosition++;
                    dragOffset += rowHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the offset is zeroed at once, so the wheel jumps onto the current
                // row. Unlike the library, this stub has no fling by finger speed, no settle
                // animation and no callback telling a listener which row was picked.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
