/*
 * Draws highlights for a stock line chart in the extras pass instead of the base highlight pass:
 * drawHighlighted only stores the highlights, and drawExtras draws them and then clears them. For
 * each highlight, drawExtras draws a vertical line from below a top label band down to the content
 * bottom. When the entries carry StockKInfo or TimeLineInfo data, it also draws a date or time
 * label and a dot at the point. The dot is red when the highlighted set's value is at least the
 * value in the set labelled "m" at the same x, and green otherwise.
 */
package com.lanlaren.app.widget.stock

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import com.lanlaren.app.model.pb.StockKInfoProto
import com.lanlaren.app.model.pb.TimeLineInfoProto
import com.lanlaren.app.util.BankUtil
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import io.sentry.android.core.SentryLogcatAdapter

class HighlightLineRenderer(
    chart: LineDataProvider?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : LineChartRenderer(chart, animator, viewPortHandler){
    private var highlights: Array<Highlight>? = null
    /**
     * Pixel text size applied to mHighlightPaint before measuring and drawing the label.
     */
    private var labelTextSize = 30f;

    /**
     * This only stores the highlights. Drawing happens in drawExtras(), which clears them afterwards, so
     * each stored set is drawn once.
     */
    override fun drawHighlighted(c: Canvas?, indices: Array<Highlight>?) {
        highlights = indices;
    }

    override fun drawExtras(c:Canvas?){
        if(highlights == null)
            return
        val lineData = mChart.lineData;
        val indices = highlights
        if(indices !=null && lineData !=null) {
            for (high in indices) {
                // The set is looked up by the highlight's index; a missing set or one with
                // highlighting disabled is skipped.
                val set = lineData.getDataSetByIndex(high.dataSetIndex) as ILineDataSet?
                if (set != null && set.isHighlightEnabled) {
                    // high.y selects among entries sharing the x value nearest high.x.
                    val e = set.getEntryForXValue(high.x, high.y)
                    if (isInBoundsX(e, set)) {
                        val trans = mChart.getTransformer(set.axisDependency)
                        // y is scaled by phaseY so the dot follows the chart's y animation.
                        val pt = trans.getPixelForValues(e.x, e.y * mAnimator.phaseY)
                        val x = pt.x.toFloat()
                        val y = pt.y.toFloat()
                        mHighlightPaint.color = set.highLightColor
                        mHighlightPaint.strokeWidth = set.highlightLineWidth
                        mHighlightPaint.textSize = labelTextSize;
                        val left = mViewPortHandler.contentLeft()
                        val right = mViewPortHandler.contentRight()
                        val bottom = mViewPortHandler.contentBottom()
                        // Top of the vertical line; it stays 0 unless a label is drawn, in which
                        // case the line starts below the label band.
                        var startY = 0f
                        try {
                            // The data type of the "m" set's entry chooses the branch: StockKInfo
                            // gets a date label, anything else is cast to TimeLineInfo. A missing
                            // "m" set or a failed cast throws into the catch below.
                            if (mChart.lineData.getDataSetByLabel("m", true)
                                    .getEntryForXValue(high.x, high.y).data is StockKInfoProto.StockKInfo) {
                                val e0 = mChart.lineData.getDataSetByLabel("m", true)
                                    .getEntryForXValue(high.x, high.y).data as StockKInfoProto.StockKInfo
                                val e1 = e.data as StockKInfoProto.StockKInfo
                                var text = BankUtil.convertNewYorkTime(e1.pubTime, "yyyy-MM-dd")
                                if (!TextUtils.isEmpty(text)) {
                                    mHighlightPaint.style = Paint.Style.FILL
                                    val dx = Utils.calcTextWidth(mHighlightPaint, text)
                                    val dy = Utils.calcTextHeight(mHighlightPaint, text)
                                    val dxf = dx.toFloat()
                                    // The label is centred on x, shifted 5 px left, and clamped to
                                    // the content edges with a 16 px right margin. With x=100,
                                    // dx=80 and left=20, the start is 55. With x=980, dx=80 and
                                    // right=1000, the start would be 935, but 935+96 exceeds 1000,
                                    // so it becomes 904.
                                    val textStartX =
                                        Math.max(left, x - dxf / 2 - 5).let { tmpx ->
                                            if (tmpx + dx + 16 > right) {
                                                right - dx - 16
                                            } else tmpx
                                        }

                                    // The label band runs from 0 to the text height plus 10.
                                    startY = (dy + 10).toFloat()
                                    val fontMetrics = mHighlightPaint.fontMetrics//获取画笔的文字字体
                                    //计算文字的baseline
                                    val baseline =
                                        (startY - fontMetrics.top - fontMetrics.bottom) / 2
                                    c?.drawText(text, textStartX + 8, baseline, mHighlightPaint)
                                    val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                                    dotPaint.style = Paint.Style.FILL
                                    // Compares the highlighted set's close with the "m" set's
                                    // close at the same x; equal values count as up (red).
                                    var diffC = e1.close.toFloat() - e0.close.toFloat()
                                    if (diffC >= 0)
                                        dotPaint.color = Color.RED
                                    else
                                        dotPaint.color = Color.GREEN
                                    c?.drawCircle(x, y, 10f, dotPaint)
                                } else {
                                    // With no label text, the line runs from the top of the
                                    // canvas.
                                    startY = 0f
                                }
                            } else {
                                val e0 = mChart.lineData.getDataSetByLabel("m", true)
                                    .getEntryForXValue(high.x, high.y).data as TimeLineInfoProto.TimeLineInfo
                                val e1 = e.data as TimeLineInfoProto.TimeLineInfo
                                val pattern = "yyyy-MM-dd HH:mm"
                                // The full date-time string is the fallback when the split below
                                // fails.
                                var text = BankUtil.convertNewYorkTime(e1.pubTime, pattern)
                                try {
                                    val javaDataFormatStr = "yyyy-MM-dd HH:mm"
                                    val newYorkTimAsStr =
                                        BankUtil.convertNewYorkTime(e1.pubTime, javaDataFormatStr)
                                    // Only the part after the first space is shown, so a value
                                    // ending in " 09:30" is labelled "09:30"; with no space, the
                                    // whole string is used.
                                    val newYorkTimesplit = newYorkTimAsStr.split(" ")
                                    if (newYorkTimesplit.size > 1) {
                                        try {
                                            text = newYorkTimesplit[1]
                                        } catch (e: java.lang.Exception) {
                                        }
                                    } else {
                                        try {
                                            text = newYorkTimesplit[0]
                                        } catch (e: java.lang.Exception) {
                                        }
                                    }
                                } catch (e: java.lang.Exception) {
                                }
                                if (!TextUtils.isEmpty(text)) {
                                    mHighlightPaint.style = Paint.Style.FILL
                                    val dx = Utils.calcTextWidth(mHighlightPaint, text)
                                    val dy = Utils.calcTextHeight(mHighlightPaint, text)
                                    val dxf = dx.toFloat()
                                    val textStartX =
                                        Math.max(left, x - dxf / 2 - 5).let { tmpx ->
                                            if (tmpx + dx + 16 > right) {
                                                right - dx - 16
                                            } else tmpx
                                        }
                                    startY = (dy + 10).toFloat()
                                    val fontMetrics = mHighlightPaint.fontMetrics//获取画笔的文字字体
                                    //计算文字的baseline
                                    val baseline =
                                        (startY - fontMetrics.top - fontMetrics.bottom) / 2
                                    c?.drawText(text, textStartX + 8, baseline, mHighlightPaint)
                                    val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                                    dotPaint.style = Paint.Style.FILL
                                    // Same up/down rule as the daily branch, but it compares the
                                    // instant fields.
                                    var diffC = e1.instant.toFloat() - e0.instant.toFloat()
                                    if (diffC >= 0)
                                        dotPaint.color = Color.RED
                                    else
                                        dotPaint.color = Color.GREEN
                                    c?.drawCircle(x, y, 10f, dotPaint)
                                } else {
                                    startY = 0f
                                }

                            }
                        } catch (e: Exception) {
                            // A failure anywhere in the label or dot code is only logged; the
                            // vertical line below is still drawn, starting from whatever startY
                            // was reached.
                            SentryLogcatAdapter.d("charteeeeee",e.toString())
                        }
                        // The vertical line uses the set's highlight colour and width, and ends at
                        // the content bottom.
                        c?.drawLine(x, startY, x, bottom, mHighlightPaint)
                    }
                }
            }
        }
        // Cleared so a later drawExtras() call does not redraw these highlights without a new
        // drawHighlighted.
        highlights = null
    }
}
