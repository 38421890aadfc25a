/*
 * Lists the user's stock holdings and keeps their quotes updated. onCreate, and each
 * pull-to-refresh, asks the presenter for the holdings of userCenter.stockAccount. showHoldings
 * then builds the adapter and a comma-joined symbol string, and starts quote polling. Each quote
 * response reaches showStockInstInfo, which indexes the quotes by secuCode for the adapter.
 * Polling is disposed in onStop and restarted in onResume.
 */
package com.lanlaren.app.ui.stock

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityStockPendingBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.pb.StockInstInfoOuterClass.StockInstInfo
import com.lanlaren.app.model.pb.StockInstInfoOuterClass.StockInstInfoResult
import com.lanlaren.app.model.stock.HoldingList
import com.lanlaren.app.util.CollectionUtils
import io.reactivex.disposables.Disposable

@Route(path = "/app/stock_holding_list")
class StockHoldingActivity : BasePresenterActivity<StockHoldingPresenter>(), IStockHoldingView {
    private val bindingLazy: Lazy<ActivityStockPendingBinding> = viewBinding(ActivityStockPendingBinding::inflate)
    /**
     * Stays empty until a non-empty holdings list arrives, so onResume starts no polling before
     * then.
     */
    private var symbols = ""
    private var disposable: Disposable? = null

    override fun getLayoutId() = 0

    override val windowBackgroundColor: Int get() {
        return resources.getColor(R.color.color_fcfcfc)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backButton.setOnClickListener { finish() }
        // Cleared until the holdings response supplies a title.
        binding.mainTitle.text = ""
        binding.listView.setBackgroundResource(R.drawable.bg_stock_home_list)
        presenter.loadHoldings(userCenter.stockAccount)

        binding.refreshHome.setOnRefreshListener { presenter.loadHoldings(userCenter.stockAccount) }
    }

    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(symbols)) {
            // Restarts only when there is no live subscription. After onStop has disposed it,
            // isDisposed is true and a new one is made; if it is still live, no second stream is
            // added.
            if (disposable == null || disposable!!.isDisposed) {
                disposable = presenter.subscribeQuotes(symbols, "small")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        disposable?.dispose()
    }

    override fun showHoldings(holdings: HoldingList?) {
        // Stops the refresh indicator on every response, including an empty one.
        binding.refreshHome.finishRefresh()
        binding.mainTitle.text = holdings?.data?.title
        // A null or empty list leaves the previous adapter, symbols and subscription in place.
        if (!CollectionUtils.isNullOrEmpty(holdings?.data?.data)) {
            binding.listView.layoutManager = LinearLayoutManager(this)
            binding.listView.adapter = StockHoldingAdapter(holdings?.data?.data!!)
            // For example, holdings A and B give "A,B,", with a trailing comma.
            val builder = StringBuilder()
            holdings?.data?.data!!.forEach {
                builder.append(it.symbol)
                builder.append(",")
            }
            symbols = builder.toString()
            // Ends the old stream first, so only one polling subscription is active.
            disposable?.dispose()
            disposable = presenter.subscribeQuotes(symbols, "small")
        }
    }

    override fun showStockInstInfo(result: StockInstInfoResult?) {
        if (!CollectionUtils.isNullOrEmpty(result?.stockInfoList)) {
            val map = HashMap<String, StockInstInfo>()
            result?.stockInfoList?.forEach {
                // If a secuCode appears twice, the later quote wins. The keys must equal
                // StockHoldingItem.symbol, because the adapter looks quotes up by symbol.
                map[it.secuCode] = it
            }
            (binding.listView.adapter as StockHoldingAdapter).setStockInfoMap(map)
        }
    }

    private val binding: ActivityStockPendingBinding get() = bindingLazy.value
}
