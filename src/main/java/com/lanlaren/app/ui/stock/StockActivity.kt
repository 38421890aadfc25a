/*
 * Shows one stock's detail screen, opened by route with a stock id and name: a live quote, a price
 * chart over five selectable periods, a grid of quote fields, and buy, sell and add buttons.
 * onCreate starts the first time-line chart request and the handicap and add-state requests. The
 * presenter answers through the show callbacks, and showHandicapFields then starts a retrying
 * quote fetch whose results land in showStockInstInfo. The price change is always measured against
 * the first point of the chart currently loaded, so chartData and the chart's data lists are
 * shared between the quote path and the chart path. Both subscriptions are disposed in onPause and
 * restarted in onResume. A long press on the chart sets dragging, which stops live quotes from
 * overwriting the value under the finger.
 */
package com.lanlaren.app.ui.stock

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityStockBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.pb.StockKInfoProto
import com.lanlaren.app.model.pb.TimeLineInfoProto
import com.lanlaren.app.model.stock.StockCheck
import com.lanlaren.app.model.stock.StockHandicapFields
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmField

/**
 * Other screens open this activity through this route path, passing the stock id and name as
 * extras under the names given in the Autowired fields below.
 */
@Route(path = "/app/stock_detail")
class StockActivity : BasePresenterActivity<StockActivityPresenter>(),
    IStockActivityView {
    @JvmField
    @Autowired(name = "stock_id")
    var stockId: String = ""

    /**
     * Shown as the title until showStockInstInfo replaces it with the server's name. It is also
     * passed on to the order screens and to submitOrder.
     */
    @JvmField
    @Autowired(name = "stock_name")
    var stockName: String = ""

    /**
     * First entry of the latest quote result. While it is still null, buy and sell skip the
     * disabled check.
     */
    var stockInfo: StockInstInfoOuterClass.StockInstInfo? = null

    /**
     * Subscription of the repeating quote fetch. showHandicapFields and onResume replace it, and
     * onPause disposes it.
     */
    var dataDisposable: Disposable? = null
    /**
     * Subscription of the chart request for the current tab. loadChart disposes the old one before
     * each new request starts.
     */
    var chartDisposable: Disposable? = null

    var handicapFields: StockHandicapFields? = null
    /**
     * True from a chart long press until the gesture ends. While it is true, showStockInstInfo
     * still updates name, status and buttons, but leaves price and change as the chart selection
     * set them.
     */
    var dragging: Boolean = false

    val binding by viewBinding(ActivityStockBinding::inflate)

    /**
     * Last chart result. Its type, K-line or time-line, decides which first point the live change
     * is measured against.
     */
    var chartData: Any? = null

    override val windowBackgroundColor: Int get() {
        return resources.getColor(R.color.color_fcfcfc)
    }

    /**
     * Returns 0, while every view in this class is reached through binding.
     */
    override fun getLayoutId(): Int = 0

    /**
     * Called with each chart result. The result is stored before a fresh quote is requested, so
     * the quote answer can be measured against this chart's first point.
     */
    override fun showResultObject(resultObject: Any?) {
        chartData = resultObject

        presenter.fetchStockInstInfo(stockId, "all")

        // The chart reads the result together with selectedPeriod. The listeners below are
        // assigned again on every result.
        binding.lineChart.loadResult(resultObject, selectedPeriod)
        binding.lineChart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                showEntryQuote(e)
            }

            override fun onNothingSelected() {
            }
        })
        binding.lineChart.setOnChartGestureListener(object :
            OnChartGestureListener {
            override fun onChartDoubleTapped(me: MotionEvent?) {
            }

            override fun onChartGestureEnd(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                // Ends the drag mode started by a long press. The highlight is cleared and drag
                // highlighting is turned off, so later plain drags move no selection and live
                // quotes may write the price again.
                dragging = false
                binding.lineChart.highlightValue(null)
                binding.lineChart.setHighlightPerDragEnabled(false)
            }

            override fun onChartGestureStart(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
            }

            override fun onChartLongPressed(me: MotionEvent?) {
                // Enabling highlight-per-drag lets later finger moves change the selection, which
                // reaches showEntryQuote through onValueSelected.
                dragging = true
                binding.lineChart.setHighlightPerDragEnabled(true)
                me?.let {
                    // Entry and highlight come from the same touch point. The quote is shown even
                    // when no highlight is found, and a null entry ends in showEntryQuote's catch
                    // without changes.
                    val h = binding.lineChart.getHighlightByTouchPoint(it.x, it.y)
                    val e = binding.lineChart.getEntryByTouchPoint(it.x, it.y)
                    showEntryQuote(e)
                    if (h != null) {
                        binding.lineChart.highlightValue(h)
                    }
                }
            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
            }

            override fun onChartFling(
                me1: MotionEvent?,
                me2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ) {
            }

            override fun onChartTranslate(me: MotionEvent?, scaleX: Float, scaleY: Float) {
            }

            override fun onChartSingleTapped(me: MotionEvent?) {
            }
        })
    }

    /**
     * Starts at "D" to match the first tab, which TabLayout selects when it is added. The tab
     * listener keeps it in step, and onResume and the chart's loadResult both read it.
     */
    var selectedPeriod: String = "D"

    /**
     * Tab order follows this array, and loadChart's cases follow the same labels. A label missing
     * from loadChart would add a tab that loads nothing.
     */
    val periods = arrayOf("D", "W", "M", "3M", "Y")

    /**
     * Each call restarts the retrying quote fetch before looking at the fields, so a null or empty
     * result still starts live quotes. Only a result with fields builds the two-column grid and
     * its adapter. Without fields the adapter stays unset, and showStockInstInfo then skips the
     * grid.
     */
    override fun showHandicapFields(stockHandicapFields: StockHandicapFields?) {
        dataDisposable?.dispose()
        dataDisposable = presenter.fetchStockInstInfoWithRetry(stockId, "all")

        if (stockHandicapFields == null) {
            return
        }
        stockHandicapFields.data?.let { data ->
            if (data.fields.isNullOrEmpty()) {
                return
            }
            handicapFields = stockHandicapFields
            // Two columns, with the column count and two dp sizes (converted to pixels) passed to
            // GridSpaceItemDecoration.
            binding.stockQuotes.layoutManager = GridLayoutManager(this, 2)
            binding.stockQuotes.addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    BankUtil.dpToPx(this, 4F),
                    BankUtil.dpToPx(this, 30F)
                )
            )
            binding.stockQuotes.adapter = StockHandicapAdapter(stockHandicapFields.data!!.fields)
        }
    }

    /**
     * A success code of 0 puts the add button back into the "add" state. The click handler set in
     * showStockCheck reads that tag to choose between submitOrder and cancelOrder. Any other code,
     * or null, leaves the button as it was.
     */
    override fun showBaseResult(baseResult: BaseResult?) {
        if (baseResult?.code == 0) {
            binding.addStock.tag = "add"
            binding.addStock.setImageResource(R.drawable.ic_stock_add)
        }
    }

    /**
     * A success code marks the stock as added, so the next tap on the button calls cancelOrder.
     */
    override fun showBaseResultStatus(baseResult: BaseResult?) {
        if (baseResult?.code == 0) {
            binding.addStock.setImageResource(R.drawable.ic_stock_added)
            binding.addStock.tag = "added"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty route name leaves the layout's own title in place until a quote arrives.
        if (!TextUtils.isEmpty(stockName)) {
            binding.stockName.text = stockName
        }
        binding.btnBack.setOnClickListener {
            finish()
        }

        // Tabs are added before the listener is attached, so the automatic selection of the first
        // tab does not call loadChart. The first chart comes from the fetchTimeLine call further
        // down.
        for (period in periods) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(
                    period
                )
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The label is stored before loading, so onResume reloads the same period after a
                // pause.
                selectedPeriod = tab.text.toString()
                loadChart(tab.text.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        binding.btnBuy.setOnClickListener {
            // This request runs on every tap, before the disabled and double-click checks.
            presenter.requestByTwoParams("bano_meigu_click_buy", stockId)

            // A non-zero disabled value blocks trading with a toast. With no quote yet, stockInfo
            // is null and the tap goes on to the order screen.
            if (stockInfo?.disabled != null && stockInfo?.disabled != 0L) {
                Toast.makeText(
                    this@StockActivity,
                    getString(R.string.text_not_available_trading),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Taps inside BankUtil's double-click window are dropped without opening another order
            // screen.
            if (BankUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            // 1 opens the order screen for buying, and the sell button passes 2.
            RouterUtils.instance.openStockCreateOrder(1, stockId, stockName = stockName)
        }

        binding.btnSell.setOnClickListener {
            presenter.requestByTwoParams("bano_meigu_click_sell", stockId)

            if (stockInfo?.disabled != null && stockInfo?.disabled != 0L) {
                Toast.makeText(
                    this@StockActivity,
                    getString(R.string.text_not_available_trading),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            if (BankUtil.isDoubleClick()) {
                return@setOnClickListener
            }
            RouterUtils.instance.openStockCreateOrder(2, stockId, stockName = stockName)
        }

        // Starts the "D" chart directly, so the first onResume finds chartDisposable set and skips
        // loading it again, unless the subscription already reports itself disposed. The quote
        // fetch is not started here: dataDisposable is still null, so onResume starts it.
        chartDisposable = presenter.fetchTimeLine(stockId)
        presenter.fetchHandicap(
            userCenter.uid,
            stockId
        )

        // The add button has no click handler until showStockCheck runs.
        presenter.checkOrder(userCenter.uid, stockId)
    }

    /**
     * Uses the first stock of the result. A null or empty list returns at once and leaves the
     * screen unchanged.
     */
    override fun showStockInstInfo(getStockInfoResult: StockInstInfoOuterClass.StockInstInfoResult?) {
        if (CollectionUtils.isNullOrEmpty(getStockInfoResult?.stockInfoList)) {
            return
        }
        stockInfo = getStockInfoResult?.stockInfoList!![0]
        binding.stockName.text = stockInfo!!.chName
        // isOpen values 0 to 2 show a status label, and 3 hides it. Any other value leaves the
        // label as the previous quote set it.
        when (stockInfo!!.isOpen) {
            0 -> {
                binding.stockName2.visibility = View.VISIBLE
                binding.stockName2.text = resources.getString(R.string.text_bishi)
            }
            1 -> {
                binding.stockName2.visibility = View.VISIBLE
                binding.stockName2.text = resources.getString(R.string.text_trading)
            }
            2 -> {
                binding.stockName2.visibility = View.VISIBLE
                binding.stockName2.text = resources.getString(R.string.text_not_trading)
            }
            3 -> {
                binding.stockName2.visibility = View.GONE
            }
        }
        // The adapter exists only after showHandicapFields has received fields. Earlier quotes
        // update the header and buttons but not the grid.
        if (binding.stockQuotes.adapter != null) {
            (binding.stockQuotes.adapter as StockHandicapAdapter).setStockInfo(stockInfo)
        }
        // Both buttons are shown only when disabled is exactly 0.
        binding.btnBuy.visibility = if (stockInfo!!.disabled == 0L) View.VISIBLE else View.GONE
        binding.btnSell.visibility = if (stockInfo!!.disabled == 0L) View.VISIBLE else View.GONE
        // During a chart drag, price and change stay on the touched point, while name, status and
        // buttons above still update.
        if (dragging) {
            return
        }
        binding.stockPrice.text = stockInfo!!.instant
        // When chartData is null or of another type, neither branch runs. Failures inside either
        // branch, such as an empty chart list or a non-numeric price, are swallowed by the catch
        // and leave stockChange unchanged.
        try {
            if (chartData is StockKInfoProto.StockKInfoResult) {
                (chartData as StockKInfoProto.StockKInfoResult).let {
                    // K-line charts measure the change from the first bar's close. Example: an
                    // instant of 95 against a first close of 100 gives rate "-5.00" and price
                    // "-5.00", shown as "-5.00(-5.00%)" in the down color.
                    val firstStockKInfo = binding.lineChart.stockDataList?.get(0)
                    val changeRate = String.format(
                        "%.2f",
                        (stockInfo!!.instant.toDouble() - firstStockKInfo!!.close.toDouble()) / firstStockKInfo.close.toDouble() * 100
                    )
                    val chagePrice = String.format(
                        "%.2f",
                        stockInfo!!.instant.toDouble() - firstStockKInfo.close.toDouble()
                    )
                    // The sign is read from the formatted text, so a tiny loss that formats as
                    // "-0.00" still counts as down.
                    if (!TextUtils.isEmpty(changeRate)) {
                        if (changeRate.contains("-")) {
                            binding.stockChange.text = chagePrice + "($changeRate%)"
                            binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_down))
                            // This return leaves the whole method, because let is inline.
                            return
                        }
                    }
                    // The choice between flat and up follows the rate computed above.
                    // Example: 105 against 100 shows "+5.00(+5.00%)".
                    if (BankUtil.isZeroNumber(changeRate)) {
                        binding.stockChange.text = chagePrice + "($changeRate%)"
                        binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_none))
                    } else {
                        binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_up))
                        binding.stockChange.text =
                            "+" + chagePrice + "(+$changeRate%)"
                    }
                }

            } else if (chartData is TimeLineInfoProto.TimeLineInfoResult) {
                (chartData as TimeLineInfoProto.TimeLineInfoResult).let {
                    // Time-line charts use the first point's instant price in place of a close.
                    // Otherwise the steps match the K-line branch.
                    val firstTimeLineInfo = binding.lineChart.timeDataList?.get(0)
                    val changeRate = String.format(
                        "%.2f",
                        (stockInfo!!.instant.toDouble() - firstTimeLineInfo!!.instant.toDouble()) / firstTimeLineInfo.instant.toDouble() * 100
                    )
                    val chagePrice = String.format(
                        "%.2f",
                        stockInfo!!.instant.toDouble() - firstTimeLineInfo.instant.toDouble()
                    )
                    if (!TextUtils.isEmpty(changeRate)) {
                        if (changeRate.contains("-")) {
                            binding.stockChange.text = chagePrice + "($changeRate%)"
                            binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_down))
                            return
                        }
                    }
                    if (BankUtil.isZeroNumber(changeRate)) {
                        binding.stockChange.text = chagePrice + "($changeRate%)"
                        binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_none))
                    } else {
                        binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_up))
                        binding.stockChange.text =
                            "+" + chagePrice + "(+$changeRate%)"
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A status of 1 in data marks the stock as added, and a null result or null data falls back to
     * "add". The click handler is attached on each call and reads the tag only at click time, so
     * showBaseResult and showBaseResultStatus can flip it without attaching it again.
     */
    override fun showStockCheck(stockCheck: StockCheck?) {
        if (stockCheck?.data != null && stockCheck.data.status == 1) {
            //已添加
            binding.addStock.setImageResource(R.drawable.ic_stock_added)
            binding.addStock.tag = "added"
        } else {
            binding.addStock.tag = "add"
            binding.addStock.setImageResource(R.drawable.ic_stock_add)
        }
        binding.addStock.setOnClickListener {
            // This request runs on every tap, before the branch on the tag.
            presenter.requestByTwoParams("bano_meigu_click_xinxing", stockId)

            if ("add" == binding.addStock.tag) {
                presenter.submitOrder(userCenter.uid, stockId, stockName)
            } else {
                presenter.cancelOrder(userCenter.uid, stockId)
            }
        }
    }

    /**
     * Restarts only subscriptions that are missing or disposed, so a live one from onCreate or
     * showHandicapFields is not doubled. After onPause both are disposed, so coming back restarts
     * the quote fetch and reloads the chart for selectedPeriod.
     */
    override fun onResume() {
        super.onResume()
        if (dataDisposable != null) {
            if (dataDisposable!!.isDisposed) {
                dataDisposable = presenter.fetchStockInstInfoWithRetry(stockId, "all")
            }
        } else {
            dataDisposable = presenter.fetchStockInstInfoWithRetry(stockId, "all")
        }
        if (chartDisposable != null) {
            if (chartDisposable!!.isDisposed) {
                loadChart(selectedPeriod)
            }
        } else {
            loadChart(selectedPeriod)
        }
    }

    /**
     * Stops both streams while the screen is not in front. onResume relies on isDisposed to know
     * which ones to restart.
     */
    override fun onPause() {
        super.onPause()
        if (dataDisposable != null) {
            dataDisposable!!.dispose()
        }
        if (chartDisposable != null) {
            chartDisposable!!.dispose()
        }
    }

    /**
     * Shows the price of a selected chart point and its change from the chart's first point.
     * Entries whose data is StockKInfo use close. Every other entry is treated as a time-line
     * point, so a null entry or other data fails the cast and the catch leaves the header
     * unchanged.
     */
    fun showEntryQuote(e: Entry?) {
        if (e?.data is StockKInfoProto.StockKInfo) {
            try {
                val firstTimeLineInfo: StockKInfoProto.StockKInfo? =
                    binding.lineChart.stockDataList?.get(0)
                val timeLineInfo: StockKInfoProto.StockKInfo =
                    e.data as StockKInfoProto.StockKInfo
                // The price is written before the change is computed. A failure in the arithmetic
                // therefore leaves the new price next to the old change.
                binding.stockPrice.text = timeLineInfo.close
                val changeRate = String.format(
                    "%.2f",
                    (timeLineInfo.close.toDouble() - firstTimeLineInfo!!.close.toDouble()) / firstTimeLineInfo.close.toDouble() * 100
                )
                val chagePrice = String.format(
                    "%.2f",
                    timeLineInfo.close.toDouble() - firstTimeLineInfo.close.toDouble()
                )
                if (!TextUtils.isEmpty(changeRate)) {
                    if (changeRate.contains("-")) {
                        binding.stockChange.text = chagePrice + "($changeRate%)"
                        binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_down))
                        return
                    }
                }
                if (BankUtil.isZeroNumber(changeRate)) {
                    binding.stockChange.text = chagePrice + "($changeRate%)"
                    binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_none))
                } else {
                    binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_up))
                    binding.stockChange.text =
                        "+" + chagePrice + "(+$changeRate%)"
                }
            } catch (e: Exception) {
            }
        } else {
            // Example: a time-line point at 102 against a first instant of 100 gives
            // "+2.00(+2.00%)" in the up color.
            try {
                val firstTimeLineInfo: TimeLineInfoProto.TimeLineInfo? =
                    binding.lineChart.timeDataList?.get(0)
                val timeLineInfo: TimeLineInfoProto.TimeLineInfo = e?.data as TimeLineInfoProto.TimeLineInfo
                binding.stockPrice.text = timeLineInfo.instant
                val changeRate = String.format(
                    "%.2f",
                    (timeLineInfo.instant.toDouble() - firstTimeLineInfo!!.instant.toDouble()) / firstTimeLineInfo.instant.toDouble() * 100
                )
                val chagePrice = String.format(
                    "%.2f",
                    timeLineInfo.instant.toDouble() - firstTimeLineInfo.instant.toDouble()
                )
                if (!TextUtils.isEmpty(changeRate)) {
                    if (changeRate.contains("-")) {
                        binding.stockChange.text = chagePrice + "($changeRate%)"
                        binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_down))
                        return
                    }
                }
                if (BankUtil.isZeroNumber(changeRate)) {
                    binding.stockChange.text = chagePrice + "($changeRate%)"
                    binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_none))
                } else {
                    binding.stockChange.setTextColor(resources.getColor(R.color.color_stock_up))
                    binding.stockChange.text =
                        "+" + chagePrice + "(+$changeRate%)"
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Maps a tab label to one chart request, disposing the previous chart subscription first. "D"
     * asks for the time line, and the other labels ask for K-line data with the arguments shown,
     * all anchored at today. An unknown label does nothing and keeps the old subscription.
     */
    fun loadChart(period: String) {
        // The date is formatted in the device's default time zone, so "today" follows the local
        // calendar date.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        when (period) {
            "D" -> {
                presenter.requestByTwoParams("bano_meigu_stock_click_D", stockId)
                chartDisposable?.dispose()
                chartDisposable = presenter.fetchTimeLine(stockId)
            }
            "W" -> {
                presenter.requestByTwoParams("bano_meigu_stock_click_W", stockId)
                chartDisposable?.dispose()
                // "W" alone uses the "15m" interval. "M", "3M" and "Y" share "d" and differ only
                // in the count string.
                chartDisposable = presenter.fetchStockKInfo(stockId, "15m", today, "-140", "0")
            }
            "M" -> {
                presenter.requestByTwoParams("bano_meigu_stock_click_M", stockId)
                chartDisposable?.dispose()
                chartDisposable = presenter.fetchStockKInfo(stockId, "d", today, "-20", "0")
            }
            "3M" -> {
                presenter.requestByTwoParams("bano_meigu_stock_click_3M", stockId)
                chartDisposable?.dispose()
                chartDisposable = presenter.fetchStockKInfo(stockId, "d", today, "-60", "0")
            }
            "Y" -> {
                presenter.requestByTwoParams("bano_meigu_stock_click_Y", stockId)
                chartDisposable?.dispose()
                chartDisposable = presenter.fetchStockKInfo(stockId, "d", today, "-240", "0")
            }
        }
    }

    companion object
}
