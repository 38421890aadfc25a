// Stand-in for PhilJay's MPAndroidChart (jitpack only, not served): a line chart view. It draws its lines over the x range of the data (or up to the x axis
// maximum that was set) and the y range of the data, highlights the point under a tap or drag when
// those are enabled, and reports gestures and selections to its listeners. Zoom, axes, legend and
// description drawing are not given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends ViewGroup implements LineDataProvider {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineChartRenderer renderer;
    private LineData data;
    private Highlight[] indicesToHighlight;
    private String noDataText = "No chart data available.";
    private boolean highlightPerDragEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    /**
     * The scale, drag deceleration and double-tap zoom settings below are only stored, and nothing
     * here ever zooms, flings or calls onChartScale, unlike the library, which zooms and
     * decelerates drags when these are enabled.
     */
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean doubleTapToZoomEnabled = true;
    private OnChartGestureListener onChartGestureListener;
    private OnChartValueSelectedListener onChartValueSelectedListener;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;
    private float lastTouchX;
    private float lastTouchY;
    private GestureDetector gestureDetector;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
                if (onChartGestureListener != null) {
                    onChartGestureListener.onChartLongPressed(e);
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                if (onChartGestureListener != null) {
                    onChartGestureListener.onChartSingleTapped(e);
                }
                if (highlightPerTapEnabled) {
                    highlightValue(getHighlightByTouchPoint(e.getX(), e.getY()), true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.DOUBLE_TAP;
                if (onChartGestureListener != null) {
                    onChartGestureListener.onChartDoubleTapped(e);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastGesture = ChartTouchListener.ChartGesture.FLING;
                if (onChartGestureListener != null) {
                    onChartGestureListener.onChartFling(e1, e2, velocityX, velocityY);
                }
                return true;
            }
        });
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public LineChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(LineChartRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return transformer;
    }

    public void setData(LineData data) {
        this.data = data;
        indicesToHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return onChartGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        onChartGestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        onChartValueSelectedListener = listener;
    }

    /**
     * The point of the line nearest in x to the touched pixel, or null without data.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null || data.getDataSetCount() == 0) {
            return null;
        }
        float xValue = (float) transformer.getValuesByTouchPoint(x, y).x;
        Highlight closest = null;
        float closestDistance = Float.MAX_VALUE;
        // Only the x gap picks the point, and the touch's y plays no part, whereas the library
        // also weighs pixel distance in y and drops points beyond its maximum highlight distance.
        // With two lines that both have an entry at the nearest x, the strict < keeps the first
        // line.
        for (int index = 0; index < data.getDataSetCount(); index++) {
            Entry e = data.getDataSetByIndex(index).getEntryForXValue(xValue, Float.NaN);
            if (e != null && Math.abs(e.getX() - xValue) < closestDistance) {
                closestDistance = Math.abs(e.getX() - xValue);
                closest = new Highlight(e.getX(), e.getY(), index);
            }
        }
        return closest;
    }

    public Entry getEntryByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        return h == null ? null : data.getDataSetByIndex(h.getDataSetIndex()).getEntryForXValue(h.getX(), h.getY());
    }

    /**
     * Highlights h (null clears it) without telling the selection listener.
     */
    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    private void highlightValue(Highlight h, boolean callListener) {
        indicesToHighlight = h == null ? null : new Highlight[]{h};
        if (callListener && onChartValueSelectedListener != null) {
            if (h == null) {
                onChartValueSelectedListener.onNothingSelected();
            } else {
                onChartValueSelectedListener.onValueSelected(
                        data.getDataSetByIndex(h.getDataSetIndex()).getEntryForXValue(h.getX(), h.getY()), h);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastGesture = ChartTouchListener.ChartGesture.NONE;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                if (onChartGestureListener != null) {
                    onChartGestureListener.onChartGestureStart(event, lastGesture);
                }
                break;
            // A drag never pans the chart here. With drag highlighting on, it only re-selects the
            // point under the finger. Otherwise it just reports the step since the last event to
            // the gesture listener, while the library moves the viewport itself.
            case MotionEvent.ACTION_MOVE:
                if (highlightPerDragEnabled) {
                    lastGesture = ChartTouchListener.ChartGesture.DRAG;
                    highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
                } else if (dragEnabled && onChartGestureListener != null) {
                    lastGesture = ChartTouchListener.ChartGesture.DRAG;
                    onChartGestureListener.onChartTranslate(event, event.getX() - lastTouchX, event.getY() - lastTouchY);
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onChartGestureListener != null) {
                    onChartGestureListener.onChartGestureEnd(event, lastGesture);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSetCount() == 0) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        // The y range runs exactly from the lowest to the highest data y, without the spacing that
        // the library's y axes add above and below by default.
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (int index = 0; index < data.getDataSetCount(); index++) {
            ILineDataSet set = data.getDataSetByIndex(index);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (xAxis.isAxisMaxCustom()) {
            xMax = xAxis.getAxisMaximum();
        }
        // The fixed 10 dp margin on each side stands in for the library's offsets, which are
        // computed from axis labels and the legend.
        float offset = 10 * getResources().getDisplayMetrics().density;
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        viewPortHandler.restrainViewPort(offset, offset, offset, offset);
        transformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin);
        renderer.drawData(canvas);
        if (indicesToHighlight != null) {
            renderer.drawHighlighted(canvas, indicesToHighlight);
        }
        renderer.drawExtras(canvas);
    }
}
