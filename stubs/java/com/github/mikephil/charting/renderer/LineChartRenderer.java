// Stand-in for PhilJay's MPAndroidChart (jitpack only, not served): draws a LineChart's lines, its highlights (a vertical line) and extras.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer {
    protected LineDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        for (int index = 0; index < lineData.getDataSetCount(); index++) {
            ILineDataSet set = lineData.getDataSetByIndex(index);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            Path path = new Path();
            MPPointD previous = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointD pt = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                if (previous == null) {
                    path.moveTo((float) pt.x, (float) pt.y);
                } else if (set.isHorizontalBezier()) {
                    float midX = (float) (previous.x + pt.x) / 2f;
                    path.cubicTo(midX, (float) previous.y, midX, (float) pt.y, (float) pt.x, (float) pt.y);
                } else {
                    path.lineTo((float) pt.x, (float) pt.y);
                }
                previous = pt;
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(path, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    MPPointD pt = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                    // Dots are filled in the line colour with a radius of twice the line width and
                    // no hole, whereas the library uses its own circle radius, hole and colours.
                    c.drawCircle((float) pt.x, (float) pt.y, set.getLineWidth() * 2, mRenderPaint);
                }
            }
        }
    }

    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            MPPointD pt = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            // Only a vertical line is drawn, whereas the library by default also draws a
            // horizontal one through the point.
            c.drawLine((float) pt.x, mViewPortHandler.contentTop(), (float) pt.x, mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }

    /**
     * This is empty here; the library draws the point circles in this step, while this stub draws
     * them in drawData.
     */
    public void drawExtras(Canvas c) {
    }

    protected boolean isInBoundsX(Entry e, ILineDataSet set) {
        return e != null;
    }
}
