/*
 * Plots a single line on an MPAndroidChart LineChart, either K-line closing prices or intraday
 * time-line values taken from protobuf results, with one entry per record and its list index as x.
 * Setup hides the axes and legend and turns off zoom and tap highlighting. A long press turns on
 * drag highlighting and marks a drag as active, and the end of any gesture clears the highlight
 * and turns it off again. While highlighting is on, onTouchEvent stops the parent from
 * intercepting touches, so a scrolling container does not take over the drag.
 */
package com.lanlaren.app.widget.stock

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.lanlaren.app.R
import com.lanlaren.app.model.pb.StockKInfoProto.StockKInfo
import com.lanlaren.app.model.pb.StockKInfoProto.StockKInfoResult
import com.lanlaren.app.model.pb.TimeLineInfoProto.TimeLineInfo
import com.lanlaren.app.model.pb.TimeLineInfoProto.TimeLineInfoResult
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import java.util.ArrayList

class StockLineChart : LineChart {

    /**
     * Set by a long press and reset when the gesture ends; onTouchEvent reads it on ACTION_DOWN to
     * keep the parent from intercepting.
     */
    private var dragActive: Boolean = false

    constructor(context: Context?) : super(context) {
        configureChart()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        configureChart()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        configureChart()
    }

    /**
     * All three constructors call this, so the chart gets the same setup however it is created.
     */
    private fun configureChart() {
        // Highlighting starts off for both tap and drag; only the long-press handler below turns
        // on drag highlighting, so a plain swipe shows no highlight.
        isHighlightPerDragEnabled = false
        isHighlightPerTapEnabled = false
        //desc
        description.isEnabled = false
        //扩展标记
        legend.isEnabled = false
        //背景网格
        setDrawGridBackground(false)
        //画边框
        setDrawBorders(false)
        // 无缩放
        setScaleEnabled(false)
        //允许拖拽
        setDragEnabled(true)
        isDragEnabled = true
        setScaleXEnabled(false)
        setScaleYEnabled(false)
        //设置触摸事件，是否有减速效果，如果有，飞的更远
        setDragDecelerationEnabled(true)
        //表示滑动的时候，手放开后面多余的减速速度
        setDragDecelerationFrictionCoef(0.6f)
        //双击缩放
        setDoubleTapToZoomEnabled(false)
        // 如果没有数据的时候，会显示这个
        setNoDataText(resources.getString(R.string.loading))
        // All axes are hidden, but loadResult still sets xAxis's maximum, which fixes the x range
        // even though no axis is drawn.
        xAxis.isEnabled = false
        axisRight.isEnabled = false
        axisLeft.isEnabled = false
        renderer = HighlightLineRenderer(this, animator, viewPortHandler)
        onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(
                me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {

            }

            // Runs when any gesture finishes. It clears the highlight and resets both flags, so
            // the next touch starts as an ordinary drag again.
            override fun onChartGestureEnd(
                me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                this@StockLineChart.highlightValue(null)
                dragActive = false
                isHighlightPerDragEnabled = false
            }

            // Besides turning on drag highlighting, it highlights the entry under the finger at
            // once, so the marker appears before any move.
            override fun onChartLongPressed(me: MotionEvent?) {
                // 长按后开启拖拽高亮
                dragActive = true
                isHighlightPerDragEnabled = true
                if (me != null) {
                    // getHighlightByTouchPoint returns null when the chart has no data, hence the
                    // check before highlighting.
                    val highlightValues = this@StockLineChart.getHighlightByTouchPoint(me.x, me.y)
                    if (highlightValues != null) {
                        this@StockLineChart.highlightValue(highlightValues)
                    }
                }
            }

            override fun onChartDoubleTapped(me: MotionEvent?) {

            }

            override fun onChartSingleTapped(me: MotionEvent?) {

            }

            override fun onChartFling(
                me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float
            ) {

            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {

            }
        }
    }

    // 在图表的触摸事件处理方法中
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // After a long press, both down and move events call
        // requestDisallowInterceptTouchEvent(true), so a ListView or RecyclerView parent leaves
        // the touch stream to the chart. A null event matches no branch. Every event is still
        // passed on to LineChart's own handler.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (this.dragActive) {
                    // 禁止 ListView 或 RecyclerView 等滑动控件的滑动
                    this.getParent().requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isHighlightPerDragEnabled) {
                    // 禁止 ListView 或 RecyclerView 等滑动控件的滑动
                    this.getParent().requestDisallowInterceptTouchEvent(true)
                }
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Only forwards to LineChart.setData.
     */
    override fun setData(data: LineData?) {
        super.setData(data)
    }

    /**
     * These lists are set only by loadResult. Index i matches the entry at x = i, so a highlighted
     * x leads back to its record. Loading one result type does not clear the list kept for the
     * other.
     */
    var timeDataList: List<TimeLineInfo>? = null
        private set
    var stockDataList: List<StockKInfo>? = null
        private set

    /**
     * Builds a single-line dataset from either result type. Any other rsp changes no data but
     * still invalidates. For K-line results, type sets the x maximum: with "M" the range ends at
     * 20, so 10 records fill about half the width. An unknown type leaves the previous maximum in
     * place.
     */
    fun loadResult(rsp: Any?, type: String) {
        if (rsp is StockKInfoResult) {
            when (type) {
                "W" -> {
                    xAxis.setAxisMaximum(140f)
                }

                "M" -> {
                    xAxis.setAxisMaximum(20f)
                }

                "3M" -> {
                    xAxis.setAxisMaximum(60f)
                }

                "Y" -> {
                    xAxis.setAxisMaximum(60f * 4f)
                }
            }
            var rspMy = rsp as StockKInfoResult
            val entries = ArrayList<Entry>()
            var streamIndex = 0f
            // Each Entry carries its StockKInfo as data, so a highlight can reach the whole
            // record. x counts up from 0, so three records give x = 0, 1, 2. A null or empty list
            // gives an empty dataset.
            stockDataList = rspMy.kinfoList?.toList()
            rspMy.kinfoList?.toList()?.forEach {
                entries.add(Entry(streamIndex, it.close.toFloat(), it))
                streamIndex++
            }
            // The label "m" is never shown because the legend is disabled.
            val lineDataSet = LineDataSet(entries, "m")


            // 配置 LineDataSet 的样式
            lineDataSet.color = this.resources.getColor(R.color.line_chart_line)
            lineDataSet.lineWidth = 2f
            // HORIZONTAL_BEZIER draws a smoothed curve between points instead of straight
            // segments.
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineDataSet.setDrawValues(false) // 不显示每个点的数值
            lineDataSet.setDrawFilled(false) // 填充区域不填充
            lineDataSet.setDrawCircles(false) // 不显示数据点
            lineDataSet.isHighlightEnabled = true
            lineDataSet.setDrawHighlightIndicators(true) //设置高亮
            lineDataSet.valueTextColor = this.resources.getColor(R.color.line_chart_axis_text)
            // 高亮线
            lineDataSet.highLightColor = this.resources.getColor(R.color.line_chart_axis_text)
            val dataSets = arrayOf<ILineDataSet>(lineDataSet)

            // 创建 LineData 对象
            val lineData = LineData(*dataSets)

            // 设置图表的数据
            this.setData(lineData)
        } else if (rsp is TimeLineInfoResult) {
            var rspMy = rsp as TimeLineInfoResult
            val entries = ArrayList<Entry>()
            // 将数据添加为图表的数据集
            var streamIndex = 0f
            // 下标给到 MAX
            xAxis.setAxisMaximum(392f - 1f)
            timeDataList = rspMy.timeLineList?.toList()
            rspMy.timeLineList?.toList()?.forEach {
                entries.add(Entry(streamIndex, it.instant.toFloat(), it))
                streamIndex++
            }
            val lineDataSet = LineDataSet(entries, "m")


            // 配置 LineDataSet 的样式
            lineDataSet.color = this.resources.getColor(R.color.line_chart_line)
            lineDataSet.lineWidth = 2f
            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineDataSet.setDrawValues(false) // 不显示每个点的数值
            lineDataSet.setDrawFilled(false) // 填充区域不填充
            lineDataSet.setDrawCircles(false) // 不显示数据点
            lineDataSet.isHighlightEnabled = true
            lineDataSet.setDrawHighlightIndicators(true) //设置高亮
            lineDataSet.valueTextColor = this.resources.getColor(R.color.line_chart_axis_text)

            // 高亮线
            lineDataSet.highLightColor = this.resources.getColor(R.color.line_chart_axis_text)
            // 将 LineDataSet 添加到数据集中
            val dataSets = arrayOf<ILineDataSet>(lineDataSet)

            // 创建 LineData 对象
            val lineData = LineData(*dataSets)

            // 设置图表的数据
            this.setData(lineData)

        }
        // Redraws the chart even when rsp matched neither type.
        this.invalidate()
    }
}
