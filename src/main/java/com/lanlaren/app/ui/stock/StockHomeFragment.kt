/*
 * Builds a stock home screen: an account balance header, a pending-order count, the first holding,
 * a sectioned home list and a row of market tabs, each backed by a StockMarketFragment in a
 * ViewPager2. onViewCreated registers on the event bus and asks the presenter for the home list
 * and holdings. The presenter answers through the show* callbacks. showStockHomeList builds the
 * tabs and the list, then requests quotes; quote results fill the holding list
 * (showStockInstInfo), the home list (showInstInfo) and the tab change labels
 * (showInstInfoResult). initViews and initData stop or restart the retrying subscriptions and pass
 * the same call on to each tab fragment.
 */
package com.lanlaren.app.ui.stock

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lanlaren.app.MainActivity
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityStockHomeBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.pb.StockInstInfoOuterClass.StockInstInfo
import com.lanlaren.app.model.pb.StockInstInfoOuterClass.StockInstInfoResult
import com.lanlaren.app.model.stock.StockAccount
import com.lanlaren.app.model.stock.StockHolding
import com.lanlaren.app.model.stock.StockHomeList
import com.lanlaren.app.model.stock.StockItem
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.home.event.StatsBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StockHomeFragment : BasePresenterFragment<StockHomeActivityPresenter>(), IStockHomeActivityView {

    private val binding: ActivityStockHomeBinding by viewBinding(ActivityStockHomeBinding::inflate)

    /**
     * Retrying holdings subscription; it is disposed before every reassignment so only one
     * holdings poll runs at a time.
     */
    private var homeDisposable: Disposable? = null

    /**
     * Assigned in onViewCreated and unregistered in onDestroyView, so it is initialised whenever a
     * view exists.
     */
    lateinit var eventBus: EventBus

    /**
     * Retrying quote subscription for the market tab symbols, replaced each time the tabs are
     * rebuilt.
     */
    private var marketDisposable: Disposable? = null

    /**
     * Market items from the last setupMarketTabs call; index i matches tab i and page i, and it
     * stays null until market data first arrives.
     */
    private var stockItems: ArrayList<StockItem>? = null

    /**
     * Position of the current page; initData uses it to choose which child fragment gets initData
     * instead of initViews.
     */
    private var selectedTab = 0

    /**
     * Quotes for the home list keyed by secuCode, rebuilt whole on each showInstInfo.
     */
    private var stockInfoMap: HashMap<String, StockInstInfo>? = null

    private var currentSymbol: String = ""

    /**
     * Comma-joined symbols from all home list sections, without a trailing comma.
     */
    private var homeSymbols: String = ""

    /**
     * Comma-joined market tab symbols; empty until tabs are built, and initData skips the market
     * quote request while it is empty.
     */
    private var marketSymbols: String = ""

    /**
     * One StockMarketFragment per tab, in tab order; the page callbacks cast every entry to that
     * type.
     */
    private var tabFragments: ArrayList<Fragment>  = ArrayList()

    /**
     * Kept so the previous callback can be unregistered when tabs are rebuilt; otherwise each
     * refresh would add another callback.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    /**
     * The double-click guard suppresses repeat taps; a passing tap logs the event, then opens the
     * pending order list.
     */
    private fun onPendingOrderClick(view: View) {
        if(!BankUtil.isDoubleClick()){
            presenter.requestByParam("bano_meigu_click_pending_order")
            RouterUtils.openStockPendingList()
        }
    }

    private fun onMoreHoldingsClick(view: View) {
        if(!BankUtil.isDoubleClick()) {
            RouterUtils.openStockHoldingList()
        }
    }

    /**
     * Rebuilds tabs, child fragments, the pager adapter and both listeners from scratch, then
     * starts the market quote request. The caller passes only non-empty lists, so the
     * trailing-comma trim below has a character to cut.
     */
    private fun setupMarketTabs(items: ArrayList<StockItem>) {
        this.stockItems = items
        binding.tabLayout.removeAllTabs()

        tabFragments = ArrayList()

        val symbolBuilder = StringBuilder()
        for (item in items) {
            symbolBuilder.append(item.symbol)
            symbolBuilder.append(",")

            val tab = binding.tabLayout.newTab()
            val tabCustomView =
                View.inflate(activity, R.layout.tab_stock_market_item, null)
            tabCustomView.findViewById<TextView>(R.id.name).text =
                BankUtil.getSecondPart(item.symbol)
            tab.customView = tabCustomView
            this.binding.tabLayout.addTab(tab)

            tabFragments.add(StockMarketFragment.newInstance(item.symbol,item.name))
        }
        // Drops the trailing comma: items "AAA","BBB" build "AAA,BBB," (length 8), and
        // substring(0, 7) gives "AAA,BBB".
        marketSymbols = symbolBuilder.toString().substring(0, symbolBuilder.length - 1)
        // Stops the previous market quote poll before starting one for the new symbol set.
        marketDisposable?.dispose()
        marketDisposable = presenter.loadStockInfoWithRetry(marketSymbols, "all")
        // The adapter reads the tabFragments property on each call, so it serves the list built in
        // the loop above.
        binding.viewPager.adapter = object : FragmentStateAdapter(this){
            override fun createFragment(position: Int): Fragment {
                return tabFragments[position]
            }

            override fun getItemCount(): Int {
                return tabFragments.size
            }

        }

        // Listeners are cleared first because this method runs on every home list refresh and
        // would otherwise stack duplicates.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab tap only moves the pager; onPageSelected then selects the same tab, which
                // lands in the empty onTabReselected, so the two do not loop.
                binding.viewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })


        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only the newly selected child loads data; the others get initViews. The method then
            // logs the symbol and keeps the tab indicator in step with the page.
            override fun onPageSelected(position: Int) {
                selectedTab = (position)
                for ((index, fragment) in tabFragments.withIndex()) {
                    if(index == selectedTab)
                        (fragment as StockMarketFragment).initData()
                    else
                        (fragment as StockMarketFragment).initViews()
                }
                presenter.requestByTwoParams("bano_meigu_click_tab", stockItems!![position].symbol)

                binding.tabLayout.getTabAt(position)?.select()
                binding.tabLayout.setScrollPosition(
                    position,
                    0f,
                    true
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }.also { pageChangeCallback = it })
        // Keeps every page alive so switching tabs never recreates a child. Swiping is disabled,
        // so pages change only through tab taps.
        binding.viewPager.offscreenPageLimit = stockItems!!.size
        binding.viewPager.isUserInputEnabled = false
    }

    private fun onSearchClick(view: View) {
        if(!BankUtil.isDoubleClick()){
            presenter.requestByParam("bano_meigu_click_sousuobtn")
            RouterUtils.openStockSearch()
        }
    }

    /**
     * Reloads account, holdings and home list; the refresh spinner is stopped in
     * showStockHomeList, not here.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        presenter.loadAccount(userCenter.getUid())
        homeDisposable?.dispose()
        homeDisposable = presenter.loadHoldingWithRetry(userCenter.getUid())

        presenter.loadHomeList(userCenter.getUid())
    }

    override fun showLoading() {
        binding.progressChild.visibility = View.VISIBLE
    }

    /**
     * Maps quotes by secuCode, with a later duplicate code overwriting an earlier one, and hands
     * the map to the holding adapter set in showStockHolding. Nothing changes on a null or empty
     * result.
     */
    override fun showStockInstInfo(data: StockInstInfoResult?) {
        if (!CollectionUtils.isNullOrEmpty(data?.stockInfoList)) {
            val map = HashMap<String, StockInstInfo>()
            for (item: StockInstInfo in data!!.stockInfoList) {
                map[item.secuCode] = item
            }
            (binding.holdList.adapter as StockHoldingAdapter).setStockInfoMap(map)
        }
    }

    /**
     * Besides hiding the progress view, this switches the page to its content state.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.progressChild.visibility = View.GONE
        showContentPage()
    }

    /**
     * The icon loads only for a non-empty URL; otherwise the previous image stays. Null balance or
     * currency clear their text.
     */
    override fun showStockAccount(data: StockAccount?) {
        val img = data?.data?.currency_icon
        if (!TextUtils.isEmpty(img)) {
            Glide.with(this).load(img)
                .into(binding.accountIcon)
        }
        binding.balance.text = data?.data?.balance
        binding.balanceType.text = data?.data?.currency
    }

    /**
     * finishRefresh runs first so the pull-to-refresh spinner stops even when the response carries
     * no data.
     */
    override fun showStockHomeList(data: StockHomeList?) {
        binding.refreshHome.finishRefresh()
        val marketList = data?.data?.market
        if (!CollectionUtils.isNullOrEmpty(marketList)) {
            setupMarketTabs(marketList!!)
        }
        val list = data?.data?.list
        if (!CollectionUtils.isNullOrEmpty(list)) {
            // Flattens sections into rows: each section adds a title row (id 0), plus one content
            // row if it has stocks. Two sections, the first with 3 stocks in mode 1 and the second
            // empty, give [title, content(id 1, 3 stocks), title].
            val dataList = ArrayList<StockHomeItem>()
            val symbolBuilder = StringBuilder()

            for (item in list!!) {
                val title = StockHomeItem()
                title.id = 0
                title.name = item.title
                // The title row reuses selected for the view-all flag and code for its link.
                title.selected = item.view_all
                title.code = item.view_all_href
                dataList.add(title)

                if(!CollectionUtils.isNullOrEmpty(item.data)){
                    for (subItem in item.data){
                        symbolBuilder.append(subItem.symbol)
                        symbolBuilder.append(",")
                    }

                    val subItem = StockHomeItem()
                    // display_mode 1 or 2 becomes the row id; any other mode leaves id at
                    // StockHomeItem's default.
                    if(item.display_mode == 1){
                        subItem.id = 1
                    }else if (item.display_mode == 2){
                        subItem.id = 2
                    }

                    subItem.stockItems = item.data
                    dataList.add(subItem)
                }
            }

            // Quotes are requested only when at least one section had stocks, so an all-empty list
            // sends no request.
            if (symbolBuilder.isNotEmpty()) {
                homeSymbols = symbolBuilder.toString().substring(0, symbolBuilder.length - 1)
                presenter.loadStockInfo(homeSymbols, "small")
            }

            // Child rows get full width and wrap-content height, so rows of different heights
            // measure correctly inside the list.
            binding.homeList.layoutManager = object : LinearLayoutManager(activity) {
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }.apply {
                isAutoMeasureEnabled = true
                orientation = LinearLayoutManager.VERTICAL
            }

            binding.homeList.itemAnimator = DefaultItemAnimator()
            // A fresh adapter is set on each load; quote data reaches it later through
            // showInstInfo.
            binding.homeList.adapter = StockHomeAdapter(dataList, requireContext())
        }

    }

    /**
     * Hides only the progress view, without the content-page switch that hideLoading performs.
     */
    fun hideProgress() {
        binding.progressChild.visibility = View.GONE
    }

    override fun showInstInfo(data: StockInstInfoResult?) {
        if (!CollectionUtils.isNullOrEmpty(data?.stockInfoList)) {
            stockInfoMap = HashMap<String, StockInstInfo>()
            for (item: StockInstInfo in data!!.stockInfoList) {
                stockInfoMap!![item.secuCode] = item
            }
            (binding.homeList.adapter as StockHomeAdapter).setStockInfoMap(stockInfoMap!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so it is in place before the base class builds the view.
        loadingEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventBus.unregister(this)
    }

    /**
     * Receives stats events on the main thread and forwards them to MainActivity, with the
     * single-argument call when the value is empty. Events arriving while the activity finishes
     * are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StatsBean) {
        if (requireActivity().isFinishing) return
        if (TextUtils.isEmpty(event.value)) {
            (requireActivity() as MainActivity).submitValue(event.key)
        } else {
            (requireActivity() as MainActivity).submitValues(event.key, event.value)
        }
    }

    /**
     * Refreshes the balance on every resume, including the first, in addition to the loads started
     * in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadAccount(userCenter.getUid())
    }

    /**
     * Bus registration comes before the first requests; the refresh listener is attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventBus = BusFactory.getEventBus()
        eventBus.register(this)

        binding.search.setOnClickListener(this::onSearchClick)

        presenter.loadHomeList(userCenter.getUid())
        homeDisposable = presenter.loadHoldingWithRetry(userCenter.getUid())

        binding.refreshHome.setOnRefreshListener(this::onRefresh)
    }

    /**
     * The pending-order row shows only when pending_num is non-empty and BankUtil.isZeroNumber
     * rejects it; otherwise it is hidden.
     */
    override fun showStockHolding(data: StockHolding?) {
        val zeroNumber = data?.data?.pending_num
        if (!TextUtils.isEmpty(zeroNumber)) {
            if (!BankUtil.isZeroNumber(zeroNumber)) {
                binding.pendingLayout.visibility = View.VISIBLE
                binding.pendingNum.text = data?.data?.pending_num
                binding.pendingLayout.setOnClickListener(this::onPendingOrderClick)
            } else {
                binding.pendingLayout.visibility = View.GONE
            }
        } else {
            binding.pendingLayout.visibility = View.GONE
        }
        val holdings = data?.data?.holdings
        if (!CollectionUtils.isNullOrEmpty(holdings)) {
            binding.holdingLayout.visibility = View.VISIBLE
            binding.holdListLayout.visibility = View.VISIBLE

            binding.holdList.layoutManager = LinearLayoutManager(activity)

            binding.holdList.itemAnimator = DefaultItemAnimator()
            // Only the first holding is shown. With 3 holdings the "more" marker appears and
            // tapping the header opens the full list; with 1 the marker is hidden.
            binding.holdList.adapter = StockHoldingAdapter(holdings!!.subList(0, 1))
            currentSymbol = holdings[0].symbol
            // Requests a quote for just the displayed holding; the result feeds
            // showStockInstInfo's map.
            presenter.refreshStockInfo(currentSymbol, "small")
            if (holdings.size > 1) {
                binding.holdingMore.visibility = View.VISIBLE

                binding.holdingLayout.setOnClickListener(this::onMoreHoldingsClick)
            } else binding.holdingMore.visibility = View.GONE
        } else {
            binding.holdingLayout.visibility = View.GONE
            binding.holdListLayout.visibility = View.GONE
        }
    }

    /**
     * Matches each tab's symbol to a quote's secuCode and writes chgRate as a percentage.
     * "-0.0123" gives "-1.23%" in the down colour; a zero rate gives "0.00%" in the neutral colour
     * with the up icon; "0.0456" gives "+4.56%" in the up colour. Any exception, such as a chgRate
     * that does not parse, is caught and ignored, leaving the labels as they were.
     */
    override fun showInstInfoResult(data: StockInstInfoResult?) {
        if (!CollectionUtils.isNullOrEmpty(data?.stockInfoList)) {
            try {
                for(i in 0 until (stockItems!!.size)){
                    for (item: StockInstInfo in data!!.stockInfoList) {
                        if(stockItems!![i].symbol == item.secuCode){
                            val holdItem = item
                            if (!TextUtils.isEmpty(holdItem.chgRate) && holdItem.chgRate!!.contains("-")) {
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)?.text = (String.format("%.2f",holdItem.chgRate!!.toDouble()*100)+"%")
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)?.setTextColor(resources.getColor(R.color.color_stock_down))
                                binding.tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.change_img)?.setImageResource(R.drawable.ic_stock_down)
                            } else {
                                if (BankUtil.isZeroNumber(holdItem.chgRate)) {
                                    binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)?.text = (String.format("%.2f",holdItem.chgRate!!.toDouble()*100)+"%")
                                    binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)?.setTextColor(resources.getColor(R.color.color_stock_none))
                                    binding.tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.change_img)?.setImageResource(R.drawable.ic_stock_up)
                                } else {
                                    binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)?.text = ("+"+String.format("%.2f",holdItem.chgRate!!.toDouble()*100)+"%")
                                    binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.change)?.setTextColor(resources.getColor(R.color.color_stock_up))
                                    binding.tabLayout.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.change_img)?.setImageResource(R.drawable.ic_stock_up)
                                }
                            }
                        }
                    }

                }

            }catch (e: Exception){

            }

        }
    }

    /**
     * Stops both retrying polls and resets every tab fragment.
     */
    override fun initViews() {
        super.initViews()
        homeDisposable?.dispose()
        marketDisposable?.dispose()

        if(!CollectionUtils.isNullOrEmpty(tabFragments)){
            for(fragment in tabFragments){
                (fragment as StockMarketFragment).initViews()
            }
        }
    }

    /**
     * Restarts the holdings poll, restarts the market poll only once tab symbols exist, and loads
     * data only in the selected tab's fragment.
     */
    override fun initData() {
        super.initData()
        homeDisposable?.dispose()
        homeDisposable = presenter.loadHoldingWithRetry(userCenter.getUid())

        marketDisposable?.dispose()
        if(!TextUtils.isEmpty(marketSymbols)){
            marketDisposable = presenter.loadStockInfoWithRetry(marketSymbols, "all")
        }

        if(!CollectionUtils.isNullOrEmpty(tabFragments)){
            for((index, fragment) in tabFragments.withIndex()){
                if(index == selectedTab)
                    (fragment as StockMarketFragment).initData()
                else
                    (fragment as StockMarketFragment).initViews()
            }
        }
    }

    /**
     * Repeats the same three loads as pull-to-refresh after the base retry handling.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadAccount(userCenter.getUid())
        homeDisposable?.dispose()
        homeDisposable = presenter.loadHoldingWithRetry(userCenter.getUid())

        presenter.loadHomeList(userCenter.getUid())
    }

}
