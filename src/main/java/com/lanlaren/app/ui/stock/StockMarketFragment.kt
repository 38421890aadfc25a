/*
 * Shows a time-line chart and a header with a stock's name and price, for the code passed in the
 * fragment's arguments. initData has StockMarketFragmentPresenter start two polling streams, and
 * the presenter calls showTimeLine and showStockInstInfo with each parsed response. A long press
 * on the chart sets dragging, which pauses header price updates while the header shows the
 * highlighted point, until the gesture ends. The two stream Disposables are held here and disposed
 * in initViews and onDestroyView.
 */
package com.lanlaren.app.ui.stock

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.databinding.FragmentStockMarketBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.pb.TimeLineInfoProto
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import io.reactivex.disposables.Disposable

class StockMarketFragment : BasePresenterFragment<StockMarketFragmentPresenter>(), IStockMarketFragmentView {
    private val binding: FragmentStockMarketBinding by viewBinding(FragmentStockMarketBinding::inflate)
    private var timelineDisposable: Disposable? = null
    private var detailDisposable: Disposable? = null
    /**
     * Set from the "stock_code" and "stock_name" arguments in onCreate. Both stay empty strings
     * when the fragment has no arguments.
     */
    var stockCode: String? = ""
    var stockName: String? = ""
    private var stockInfo: StockInstInfoOuterClass.StockInstInfo? = null
    /**
     * True from onChartLongPressed until onChartGestureEnd. While set, showStockInstInfo leaves the header alone
     * so the selected point's text stays visible.
     */
    private var dragging: Boolean = false

    override fun showTimeLine(result: TimeLineInfoProto.TimeLineInfoResult?) {
        // The result is passed on as is, null included, together with the "D" argument.
        binding.lineChart.loadResult(result, "D")
    }

    override fun showStockInstInfo(result: StockInstInfoOuterClass.StockInstInfoResult?) {
        // While the user is inspecting the chart, the header shows the selected point instead
        if (!CollectionUtils.isNullOrEmpty(result?.stockInfoList) && !dragging) {
            // Only the first StockInstInfo is used. The header switches to the "name | price"
            // form, which replaces the code shown by onViewCreated.
            stockInfo = result!!.stockInfoList[0]
            binding.nameText.setText("${stockName} | ${stockInfo!!.instant}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            stockCode = it.getString("stock_code")
            stockName = it.getString("stock_name")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown until the first quote arrives: the name and the part of stockCode from
        // BankUtil.getSecondPart, joined by '|' without spaces.
        binding.nameText.text = "${stockName}|${BankUtil.getSecondPart(stockCode)}"
        binding.lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                entry?.let {
                    // The entry data is cast to TimeLineInfo. If it is null or of another type,
                    // the exception is swallowed and the header keeps its previous text.
                    try {
                        binding.nameText.text = "${stockName} | ${(it.data as TimeLineInfoProto.TimeLineInfo).instant}"
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onNothingSelected() {}
        })

        binding.lineChart.setOnChartGestureListener(object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}

            override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}

            override fun onChartDoubleTapped(me: MotionEvent?) {}

            override fun onChartLongPressed(me: MotionEvent?) {
                // Highlight the touched point and keep highlighting while dragging
                dragging = true
                // Enabled for this gesture so the highlight follows the finger; onChartGestureEnd
                // turns it off again.
                binding.lineChart.setHighlightPerDragEnabled(true)
                me?.let {
                    // No highlight is set when no chart point is found at the touch position.
                    binding.lineChart.getHighlightByTouchPoint(it.x, it.y)?.apply {
                        binding.lineChart.highlightValue(this)
                    }
                }
            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}

            override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                // Clearing the highlight reaches only the empty onNothingSelected, so the header
                // keeps the last selected price until the next quote replaces it.
                dragging = false
                binding.lineChart.highlightValue(null)
                binding.lineChart.setHighlightPerDragEnabled(false)
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}

            override fun onChartSingleTapped(me: MotionEvent?) {}
        })
    }

    override fun initViews() {
        super.initViews()
        // Disposes streams left from an earlier setup; initData assigns new ones when it starts
        // fetching.
        timelineDisposable?.dispose()
        detailDisposable?.dispose()
    }

    override fun initData() {
        super.initData()
        // Nothing is fetched for an empty or null code, so the initial header stays.
        if (!TextUtils.isEmpty(stockCode)) {
            timelineDisposable = presenter.fetchTimeLine(stockCode!!)
            // Quotes are requested with the "small" type.
            detailDisposable = presenter.fetchChart(stockCode!!, "small")
        }
    }

    override fun onDestroyView() {
        // Disposed before super.onDestroyView so polling stops once the view is gone.
        timelineDisposable?.dispose()
        detailDisposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        /**
         * Uses the same argument keys that onCreate reads. A fragment created without them has an
         * empty code and fetches nothing.
         */
        fun newInstance(stockCode: String, stockName: String): StockMarketFragment {
            return StockMarketFragment().apply {
                arguments = Bundle().apply {
                    putString("stock_code", stockCode)
                    putString("stock_name", stockName)
                }
            }
        }
    }
}
