/*
 * Drives a stock home screen whose parts are filled in by presenter callbacks. showStockHomeList
 * builds the market tabs with their pager pages and a flat list of section headers and stock
 * cards, then asks the presenter for instrument info on those symbols. Instrument-info results
 * come back through three show callbacks, which apply them to the home list adapter, the market
 * tab labels and the holding adapter. Each adapter must be in place before its callback casts it.
 * The retrying tab-info and holding requests are kept as disposables, cancelled before each new
 * request and when the screen pauses or stops.
 */
package com.lanlaren.app.ui.stock

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.databinding.ActivityStockHomeBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.stock.StockAccount
import com.lanlaren.app.model.stock.StockHolding
import com.lanlaren.app.model.stock.StockHomeList
import com.lanlaren.app.model.stock.StockItem
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable

/**
 * Registered with ARouter under this path, so other screens open it through the router.
 */
@Route(path = "/app/stockhomeactivity")
class StockHomeActivity : BasePresenterActivity<StockHomeActivityPresenter>(), IStockHomeActivityView {

    private val binding: ActivityStockHomeBinding by viewBinding(ActivityStockHomeBinding::inflate)
    /**
     * Symbol of the single holding row shown in holdList; set in showStockHolding.
     */
    private var firstHoldingSymbol: String = ""
    /**
     * Comma-joined symbols of every stock in the home list sections, sent in the "small" info
     * request.
     */
    private var homeSymbols: String = ""
    /**
     * Retrying info request for the market tabs; it is disposed before a replacement is made and
     * in onPause and onStop, so a stale request stops updating the tabs.
     */
    private var homeRequest: Disposable? = null
    /**
     * Retrying holding request, replaced on every resume and refresh and disposed in onStop.
     */
    private var holdingRequest: Disposable? = null
    /**
     * Markets in tab order, so index i here is tab i in showInstInfoResult.
     */
    private var marketItems: ArrayList<StockItem>? = null
    /**
     * Latest instrument info keyed by secuCode, handed to the home list adapter.
     */
    private var stockInfoBySymbol: HashMap<String, StockInstInfoOuterClass.StockInstInfo>? = null
    /**
     * Kept so the old listener can be removed before a new one is added; otherwise every reload
     * would stack another listener.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Finishes the pull-to-refresh first, so the spinner stops even when the response is null or
     * empty. The list is flattened into rows: each section gives a header row, then a card row if
     * it has stocks. For example, section one with stocks A and B and section two empty give
     * [header, card, header].
     */
    override fun showStockHomeList(stockHomeList: StockHomeList?) {
        binding.refreshHome.finishRefresh()
        val market = stockHomeList?.data?.market
        if (!CollectionUtils.isNullOrEmpty(market)) {
            setupMarketTabs(market!!)
        }
        // With no sections the previous adapter and homeSymbols are left as they were.
        if (!CollectionUtils.isNullOrEmpty(stockHomeList?.data?.list)) {
            val temp = ArrayList<StockHomeItem>()
            val sb = StringBuilder()
            for (homeList in stockHomeList?.data?.list!!) {
                val stockHomeItem = StockHomeItem()
                // Header row: name holds the section title, and selected and code carry the
                // view-all flag and its link.
                stockHomeItem.id = 0
                stockHomeItem.name = homeList.title
                stockHomeItem.selected = homeList.view_all
                stockHomeItem.code = homeList.view_all_href
                temp.add(stockHomeItem)
                if (!CollectionUtils.isNullOrEmpty(homeList.data)) {
                    for (item in homeList.data!!) {
                        sb.append(item.symbol).append(",")
                    }
                    val stockCard = StockHomeItem()
                    // The card id follows display_mode only for 1 and 2; any other mode leaves id
                    // unset here.
                    if (homeList.display_mode == 1) {
                        stockCard.id = 1
                    } else if (homeList.display_mode == 2) {
                        stockCard.id = 2
                    }
                    stockCard.stockItems = homeList.data
                    temp.add(stockCard)
                }
            }
            // Each stock appended "SYMBOL," so dropping the trailing comma gives the list, e.g.
            // "A,B," becomes "A,B". It stays empty when no section has stocks.
            homeSymbols = sb.toString().removeSuffix(",")

            // Info is requested only when at least one section had stocks.
            if (homeSymbols.isNotEmpty()) presenter.loadStockInfo(homeSymbols, "small")
            // Default layout params fill the width and wrap the height, so rows made without
            // explicit params span the list.
            val layoutManager = object : LinearLayoutManager(this) {
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }
            }
            layoutManager.isAutoMeasureEnabled = true
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.homeList.layoutManager = layoutManager
            binding.homeList.itemAnimator = DefaultItemAnimator()
            // The adapter is rebuilt on every load; showInstInfo casts this adapter, so its
            // results can only be applied after this assignment.
            binding.homeList.adapter = StockHomeAdapter(temp, this)
        }
    }


    /**
     * Rebuilds every tab and page from the market list. Each market becomes a tab whose label is
     * BankUtil.getSecondPart of its symbol, paired with a StockMarketFragment at the same index.
     */
    private fun setupMarketTabs(marketList: ArrayList<StockItem>) {
        marketItems = marketList
        binding.tabLayout.removeAllTabs()
        val pageList = ArrayList<StockMarketFragment>()
        val sb = StringBuilder()
        for (stockMarket in marketList) {
            sb.append(stockMarket.symbol).append(",")
            val tab = binding.tabLayout.newTab()
            val view = View.inflate(this, R.layout.tab_stock_market_item, null)
            val name: TextView = view.findViewById(R.id.name)
            name.text = BankUtil.getSecondPart(stockMarket.symbol)
            tab.customView = view
            binding.tabLayout.addTab(tab)
            pageList.add(StockMarketFragment.newInstance(stockMarket.symbol, stockMarket.name))
        }
        // The only caller passes a non-empty list, so at least one trailing comma exists to drop.
        val materials = sb.toString().substring(0, sb.length - 1)
        homeRequest?.dispose()
        homeRequest = presenter.loadStockInfoWithRetry(materials, "all")

        // Serves the prebuilt fragments by position, so the page count always equals the tab
        // count.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return pageList[position]
            }

            override fun getItemCount(): Int {
                return pageList.size
            }
        }
        tabListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        binding.tabLayout.addOnTabSelectedListener(tabListener!!)
        pageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {}
            // Keeps the tab strip in step with the pager: it selects the matching tab and scrolls
            // the indicator to it.
            override fun onPageSelected(position: Int) {
                val tabAt = binding.tabLayout.getTabAt(position)
                tabAt?.select()
                binding.tabLayout.setScrollPosition(position, 0f, true)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        binding.viewPager.registerOnPageChangeCallback(pageCallback!!)
        // Swiping is off, so pages change only through tab selection.
        binding.viewPager.isUserInputEnabled = false
    }

    /**
     * The icon loads only for a non-empty URL, so an earlier icon stays otherwise. Balance and
     * currency are set even when null, which leaves the text empty.
     */
    override fun showStockAccount(stockAccount: StockAccount?) {
        val iconUrl = stockAccount?.data?.currency_icon
        if (!TextUtils.isEmpty(iconUrl)) {
            Glide.with(this).load(iconUrl).into(binding.accountIcon)
        }
        binding.balance.text = stockAccount?.data?.balance
        binding.balanceType.text = stockAccount?.data?.currency
    }

    override fun showStockHolding(stockHolding: StockHolding?) {
        // The pending badge is hidden when the count is missing or BankUtil treats it as zero.
        if (TextUtils.isEmpty(stockHolding?.data?.pending_num) || BankUtil.isZeroNumber(stockHolding?.data?.pending_num)) {
            binding.pendingLayout.visibility = View.GONE
        } else {
            binding.pendingLayout.visibility = View.VISIBLE
            binding.pendingNum.text = stockHolding?.data?.pending_num
            binding.pendingLayout.setOnClickListener(this::onPendingClick)
        }
        val holdings = stockHolding?.data?.holdings
        if (CollectionUtils.isNullOrEmpty(holdings)) {
            binding.holdingLayout.visibility = View.GONE
            binding.holdListLayout.visibility = View.GONE
        } else {
            binding.holdingLayout.visibility = View.VISIBLE
            binding.holdListLayout.visibility = View.VISIBLE
            binding.holdList.layoutManager = LinearLayoutManager(this)
            binding.holdList.itemAnimator = DefaultItemAnimator()
            // Only the first holding is listed. For example, three holdings give one row plus the
            // "more" indicator.
            binding.holdList.adapter = StockHoldingAdapter(holdings!!.subList(0, 1))
            val stockHold = holdings[0]
            firstHoldingSymbol = stockHold.symbol
            // The more indicator and the click through to the full list appear only when there is
            // more than one holding.
            if (holdings.size > 1) {
                binding.holdingMore.visibility = View.VISIBLE
                binding.holdingLayout.setOnClickListener(this::onMoreHoldingsClick)
            } else {
                binding.holdingMore.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    private fun onTopClick(view: View) {
        // Repeated rapid taps are ignored by BankUtil.isDoubleClick.
        if (BankUtil.isDoubleClick()) return
        RouterUtils.instance.openStockSearch()
    }


    private fun onPendingClick(view: View) {
        if (BankUtil.isDoubleClick()) return
        RouterUtils.instance.openStockPendingList()
    }

    private fun onMoreHoldingsClick(view: View) {
        if (BankUtil.isDoubleClick()) return
        RouterUtils.instance.openStockHoldingList()
    }

    /**
     * Only the home list is loaded here; account and holdings are loaded in onResume, which
     * follows onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.search.setOnClickListener(this::onTopClick)
        presenter.loadHomeList(userCenter.uid)
        binding.refreshHome.setOnRefreshListener(this::onRefresh)
    }

    /**
     * A pull reloads all three sources; the spinner is finished in showStockHomeList.
     */
    private fun onRefresh(it: RefreshLayout) {
        presenter.loadAccount(userCenter.uid)
        holdingRequest?.dispose()
        holdingRequest = presenter.loadHoldingWithRetry(userCenter.uid)
        presenter.loadHomeList(userCenter.uid)
    }


    /**
     * Only the tab-info request is cancelled on pause; the holding request runs until onStop.
     */
    override fun onPause() {
        super.onPause()
        homeRequest?.dispose()
    }

    /**
     * Account and holdings are reloaded every time the screen returns to the foreground,
     * cancelling any holding request still in flight.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadAccount(userCenter.uid)
        holdingRequest?.dispose()
        holdingRequest = presenter.loadHoldingWithRetry(userCenter.uid)
    }


    /**
     * Builds a secuCode map, with a later duplicate winning. The cast assumes holdList already has
     * a StockHoldingAdapter, which only the non-empty branch of showStockHolding sets.
     */
    override fun showStockInstInfo(instInfoResult: StockInstInfoOuterClass.StockInstInfoResult?) {
        if (!CollectionUtils.isNullOrEmpty(instInfoResult?.stockInfoList)) {
            val map = HashMap<String, StockInstInfoOuterClass.StockInstInfo>()
            for (instInfo in instInfoResult!!.stockInfoList) {
                map[instInfo.secuCode] = instInfo
            }
            val adapter = binding.holdList.adapter as StockHoldingAdapter
            adapter.setStockInfoMap(map)
        }
    }

    /**
     * A fresh map replaces the previous one each time, so symbols missing from this result lose
     * their info.
     */
    override fun showInstInfo(result: StockInstInfoOuterClass.StockInstInfoResult?) {
        if (!CollectionUtils.isNullOrEmpty(result?.stockInfoList)) {
            stockInfoBySymbol = HashMap()
            for (instInfo in result!!.stockInfoList) {
                stockInfoBySymbol!![instInfo.secuCode] = instInfo
            }
            val adapter = binding.homeList.adapter as StockHomeAdapter
            adapter.setStockInfoMap(stockInfoBySymbol!!)
        }
    }

    override fun onStop() {
        super.onStop()
        homeRequest?.dispose()
        holdingRequest?.dispose()
    }

    override val windowBackgroundColor: Int
        get() = resources.getColor(R.color.color_fcfcfc)

    /**
     * For each tab index, scans the results for the matching secuCode, so the work grows with tabs
     * times results.
     */
    override fun showInstInfoResult(result: StockInstInfoOuterClass.StockInstInfoResult?) {
        if (!CollectionUtils.isNullOrEmpty(result?.stockInfoList)) {
            // Colours each market tab by the sign of its change rate; any failure just stops the update
            try {
                val size = marketItems!!.size
                for (i in 0 until size) {
                    for (instInfo in result!!.stockInfoList) {
                        if (marketItems!![i].symbol == instInfo.secuCode) {
                            val stockInstInfo = instInfo
                            // chgRate is treated as a fraction: "-0.0123" shows "-1.23%" in the
                            // down colour with the down icon. A zero value shows "0.00%" in the
                            // neutral colour with the up icon. "0.0456" shows "+4.56%" in the up
                            // colour.
                            if (!TextUtils.isEmpty(stockInstInfo.chgRate) && stockInstInfo.chgRate!!.contains("-")) {
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)?.text =
                                    String.format("%.2f", stockInstInfo.chgRate.toDouble() * 100) + "%"
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)
                                    ?.setTextColor(resources.getColor(R.color.color_stock_down))
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.change_img)
                                    ?.setImageResource(R.drawable.ic_stock_down)
                            } else if (BankUtil.isZeroNumber(stockInstInfo.chgRate)) {
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)?.text =
                                    String.format("%.2f", stockInstInfo.chgRate.toDouble() * 100) + "%"
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)
                                    ?.setTextColor(resources.getColor(R.color.color_stock_none))
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.change_img)
                                    ?.setImageResource(R.drawable.ic_stock_up)
                            } else {
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)?.text =
                                    "+" + String.format("%.2f", stockInstInfo.chgRate.toDouble() * 100) + "%"
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)
                                    ?.setTextColor(resources.getColor(R.color.color_stock_up))
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.change_img)
                                    ?.setImageResource(R.drawable.ic_stock_up)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

}
