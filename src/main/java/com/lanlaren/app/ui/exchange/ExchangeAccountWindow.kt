/*
 * A bottom-sliding popup that fetches the user's exchange accounts through RetrofitHelper, shows
 * them as a saving tab and a stock tab, and acts on the row the user taps. Construction inflates
 * the layout and calls loadAccounts at once; the reply goes to bindAccountData, which fills
 * titles, accountTypes and the opened/unopened groups, then creates ExchangePagerAdapter, whose
 * pages build grouped list adapters from accountData. A tap on a row ends in applyForAccount:
 * group type 1 posts the item on the event bus and dismisses, while other groups request a new
 * account and route the reply to handleApplyResult or showApplyMessage. The progress bar's
 * visibility doubles as a busy flag that blocks a second request while one is pending.
 */
package com.lanlaren.app.ui.exchange

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.dc.UserCenterFactory
import com.lanlaren.app.model.account.AccountApplyResult
import com.lanlaren.app.model.exchange.AccountItem
import com.lanlaren.app.model.exchange.ExchangeAccountData
import com.lanlaren.app.model.exchange.ExchangeAccountResult
import com.lanlaren.app.model.exchange.SavingAccountGroup
import com.lanlaren.app.net.CommonRuntimeException
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.widget.loading.Gloading
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.facebook.appevents.AppEventsLogger
import com.flyco.tablayout.SlidingTabLayout
import io.reactivex.subscribers.ResourceSubscriber
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * The account argument is only kept for getAccount and handed to both list adapters; width and
 * height go straight to the BasePopupWindow size.
 */
class ExchangeAccountWindow(context: Context, retrofitHelper: RetrofitHelper, account: AccountItem?, width: Int, height: Int) : BasePopupWindow(
    context, width, height) {
    private var viewPager: ViewPager? = null
    private var tabLayout: SlidingTabLayout? = null
    /**
     * Its visibility is read as a lock: VISIBLE during the first load and during an apply request,
     * and applyForAccount proceeds only when it is GONE.
     */
    var progressBar: ProgressBar? = null
        private set


    /**
     * Null until loadAccounts gets a reply, and stays null when the request fails; bindAccountData
     * adds the saving_account_group and stock_account_group lists that the pages read.
     */
    private var accountData: ExchangeAccountData? = null
    /**
     * Both list adapters are created on the first instantiation of their page and then reused;
     * later instantiations and rebinds only call notifyDataSetChanged.
     */
    var savingAdapter: ExchangeCashAccountListAdapter? = null
    var stockAdapter: ExchangeAccountListAdapter? = null

    /**
     * titles and accountTypes are parallel: index i holds tab i's title and type, with the saving
     * tab first when present, then the stock tab.
     */
    var titles: ArrayList<String> = arrayListOf()
        private set
    var accountTypes: ArrayList<Int> = arrayListOf()
        private set
    /**
     * Copied onto the chosen item's from_acccount; the saving tab always copies it, the stock tab
     * only when its type is typeDefault.
     */
    var fromAccount = true
    private var context: Context = context
    private var loadingHolder: Gloading.Holder? = null
    private var pagerAdapter: ExchangePagerAdapter? = null
    private var retrofitHelper:RetrofitHelper? = null
    private var account: AccountItem? = null
    /**
     * The fields must be assigned before initViews, because it calls loadAccounts, and with a null
     * retrofitHelper the ?. chain would skip the request without any error.
     */
    init {
        this.retrofitHelper = retrofitHelper
        this.account = account
        initViews(context)
    }

    private fun initViews(context: Context) {
        var view = LayoutInflater.from(context)
            .inflate(R.layout.fragment_exchange_account_layout, null) as FrameLayout
        progressBar = view.findViewById(R.id.progress_bar)
        tabLayout = view.findViewById(R.id.slidingTabLayout_exchange)
        viewPager = view.findViewById(R.id.pager_exchange)

        setContentView(view)
        // Shown before the request starts; bindAccountData hides it again on success and on
        // failure.
        progressBar?.visibility = View.VISIBLE

        loadAccounts()

    }

    inner class ExchangePagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun getPageTitle(position: Int): CharSequence {
            if (titles != null && !TextUtils.isEmpty(titles[position])) {
                return titles[position]
            }
            return ""
        }

        /**
         * Builds a fresh page view per position; a page shows an empty list when accountData is
         * null or its account section is missing.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val inflater = LayoutInflater.from(getHostContext())
            val view = inflater.inflate(R.layout.exchange_account_layout, null)

            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView_account3)
            val linearLayoutManager = object : LinearLayoutManager(getHostContext()) {}
            linearLayoutManager.setAutoMeasureEnabled(true)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            recyclerView.layoutManager = linearLayoutManager

            if (accountData != null) {
                val type = accountTypes[position]
                // bindAccountData gives only the saving tab typeUnset, so this branch serves the
                // saving tab and the else branch serves the stock tab.
                if (type == ExchangeAccount.typeUnset) {

                    if (accountData?.saving_account != null) {

                        if (savingAdapter != null) {
                            savingAdapter!!.notifyDataSetChanged()
                        } else {
                            savingAdapter = ExchangeCashAccountListAdapter(
                                getContext(), false,
                                accountData!!.saving_account_group, account
                            )
                            recyclerView.adapter = savingAdapter
                        }
                        recyclerView.addItemDecoration(
                            GroupedLinearItemDecoration(
                                savingAdapter, 0, null, 0, null,
                                0, null
                            )
                        )
                        savingAdapter?.showEmptyView(true)
                        savingAdapter?.setOnChildClickListener(object :
                            GroupedRecyclerViewAdapter.OnChildClickListener {
                            override fun onChildClick(
                                adapter: GroupedRecyclerViewAdapter,
                                holder: BaseViewHolder,
                                groupPosition: Int,
                                childPosition: Int
                            ) {
                                if (!BankUtil.isDoubleClick()) {

                                    // Groups hold opened accounts (type 1) before unopened ones
                                    // (type 2), each only when non-empty, so group position 0 is
                                    // the unopened group when nothing is opened.
                                    val accountItem = accountData!!.saving_account_group.get(
                                        groupPosition
                                    ).group_list.get(childPosition)
                                    accountItem.from_acccount = fromAccount
                                    // For this tab that is typeUnset, the same value
                                    // bindAccountData already stamped on every saving item.
                                    accountItem.account_type = accountTypes[position]

                                    applyForAccount(
                                        accountData!!.saving_account_group.get(groupPosition)
                                            .type, accountItem
                                    )
                                }
                            }
                        })
                    }

                } else {
                    if (accountData?.stock_account != null) {
                        if (stockAdapter != null) {
                            stockAdapter!!.notifyDataSetChanged()
                        } else {
                            stockAdapter = ExchangeAccountListAdapter(
                                getContext(), false,
                                accountData!!.stock_account_group, account
                            )
                            recyclerView.adapter = stockAdapter
                        }

                        val groupedLinearItemDecoration =
                            GroupedLinearItemDecoration(
                                stockAdapter,
                                0, null, 0, null, 0, null
                            )
                        recyclerView.removeItemDecoration(groupedLinearItemDecoration)
                        recyclerView.addItemDecoration(groupedLinearItemDecoration)
                        stockAdapter?.showEmptyView(true)
                        // Unlike the saving tab, the stock tab uses a named listener that captures
                        // the tab index for reading accountTypes.
                        stockAdapter?.setOnChildClickListener(
                            StockChildClickListener(
                                this@ExchangeAccountWindow,
                                position
                            )
                        )
                    }
                }
            }

            container.addView(view)
            return view
        }


        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

    }


    /**
     * Reads accountData and accountTypes through the window at tap time, so it sees the lists from
     * the latest bindAccountData call.
     */
    private class StockChildClickListener(
        private val instance: ExchangeAccountWindow,
        private val stockPosition: Int
    ) :
        GroupedRecyclerViewAdapter.OnChildClickListener {
        override fun onChildClick(
            adapter: GroupedRecyclerViewAdapter,
            holder: BaseViewHolder,
            groupPosition: Int, childPosition: Int
        ) {
            if (!BankUtil.isDoubleClick()) {
                val accountItem =
                    instance.accountData!!.stock_account_group[groupPosition].group_list
                        .get(childPosition)
                // bindAccountData gives the stock tab typeDefault, so for that tab the
                // from_acccount copy takes place.
                if (ExchangeAccount.typeDefault == instance.accountTypes.get(stockPosition)) {
                    accountItem.from_acccount = instance.fromAccount
                }
                accountItem.account_type = instance.accountTypes[stockPosition]
                instance.applyForAccount(
                    instance.accountData!!.stock_account_group[groupPosition].type,
                    accountItem
                )
            }
        }

    }


    fun hideLoading() {
        if (loadingHolder != null) {
            loadingHolder!!.showLoading()
        }
    }

    /**
     * Runs e0/V before and after the isShowing()/dismiss(false) step, then showPopupWindow() only when reloadData is set.
     */
    fun selectAccountPage(currentTab1: Int, currentTab2: Int, reloadData: Boolean) {
        // currentTab1 and currentTab2 are applied as the popup's width and height; when reloadData
        // is false, a popup that was showing is left dismissed.
        setWidth(currentTab1)
        setHeight(currentTab2)

        if (isShowing()) {
            dismiss(false)
        }
        setWidth(currentTab1).setHeight(currentTab2)
        if (reloadData) {
            showPopupWindow()
        }
    }


    /**
     * Runs only while isShowing() is true; a result arriving after that is dropped.
     */
    fun handleApplyResult(applyResult: AccountApplyResult?, accountItem: AccountItem) {
        if (isShowing()) {
            // Success requires a non-null data.account_id; the item then gets that id, its type is
            // reset to typeUnset, it is posted on the bus and the window closes.
            if (applyResult != null
                && applyResult.data != null
                && applyResult.data.account_id != null
            ) {
                //设置account_id
                accountItem.account_id = applyResult.data.account_id
                accountItem.account_type = ExchangeAccount.typeUnset
                //申请下单完成
                BusFactory.getEventBus().post(ExchangeAccount(accountItem))

                dismiss()
            }

            // The server message is shown on success and failure alike; e.g. a reply with an
            // account_id and msg "ok" first dismisses the window, then shows "ok".
            if (applyResult != null && !TextUtils.isEmpty(applyResult.msg)) {
                Toast.makeText(context, applyResult.msg, Toast.LENGTH_SHORT).show()

            }

        }

    }

    fun showApplyMessage(msg: String?, accountItem: AccountItem) {
        // A null or empty message shows nothing, so a failure without any message gives the user
        // no feedback.
        if (msg != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

        }
    }


    /**
     * type is the tapped group's type from bindAccountData: 1 for opened accounts, 2 for unopened
     * ones, and any value other than 1 starts an apply request keyed by currency_code.
     */
    fun applyForAccount(type: Int, accountItem: AccountItem?) {
        if (type == 1) {
            // Opened accounts need no request; the posted item carries the from_acccount and
            // account_type set by the click listener.
            BusFactory.getEventBus().post(ExchangeAccount(accountItem))

            dismiss()
            return
        }

        // Taps are ignored without notice when the item or its currency_code is missing or a
        // request is already running, since the bar is VISIBLE until the reply arrives.
        if (accountItem != null && !TextUtils.isEmpty(accountItem.currency_code)
            && progressBar != null && progressBar!!.visibility == View.GONE
        ) {
            progressBar?.visibility = View.VISIBLE
            // The analytics event is logged before the request, whatever its outcome.
            logMultiAccountEvent()
            // The returned subscriber is not kept, so dismissing does not cancel the request; the
            // isShowing check in handleApplyResult is what drops a reply that comes later.
            retrofitHelper?.applyAccount(accountItem.currency_code)
                ?.compose(RxUtil.rxFlowableSchedulerHelper())
                ?.subscribeWith(object : ResourceSubscriber<AccountApplyResult>() {
                    override fun onNext(applyResult: AccountApplyResult) {
                        // Clears the busy flag before handling, so a failed result still lets the
                        // user tap again.
                        progressBar?.visibility = View.GONE

                        handleApplyResult(applyResult, accountItem)


                    }

                    // Only CommonRuntimeException carries a server message; other errors pass the
                    // throwable's own message so the failure is still shown.
                    override fun onError(t: Throwable) {
                        progressBar?.visibility = View.GONE
                        if (t is CommonRuntimeException) {
                            showApplyMessage(t.baseResult?.msg, accountItem)
                        } else {
                            showApplyMessage(t.localizedMessage, accountItem)
                        }
                    }

                    override fun onComplete() {}
                })

        }

    }

    fun getAccount(): AccountItem? {
        return account
    }

    fun getAccountData(): ExchangeAccountData? {
        return accountData
    }

    /**
     * A null result, as passed by loadAccounts on error, leaves accountData null and titles empty
     * and falls through to hideLoading; e.g. saving with 2 opened and none unopened plus stock
     * with 3 unopened gives titles [saving, stock], accountTypes [typeUnset, typeDefault], one
     * group of type 1 and one of type 2.
     */
    fun bindAccountData(result: ExchangeAccountResult?) {
        progressBar?.visibility = View.GONE
        accountData = result?.data
        // New lists each call; the pager adapter reads the outer fields, so it sees them without
        // being recreated.
        titles = arrayListOf()
        accountTypes = arrayListOf()
        if (result?.data?.saving_account != null) {
            titles.add(result.data.saving_account.title)
            accountTypes.add(ExchangeAccount.typeUnset)
            // Replaces any groups from an earlier bind instead of appending to them.
            accountData!!.saving_account_group = arrayListOf()

            if (!CollectionUtils.isNullOrEmpty(accountData!!.saving_account.opened)) {
                for (acc in accountData!!.saving_account.opened) {
                    acc.account_type = ExchangeAccount.typeUnset
                }
                accountData!!.saving_account_group.add(
                    SavingAccountGroup(
                        1,
                        getContext()?.getString(R.string.exchange_account_list_title),
                        accountData!!.saving_account.opened
                    )
                )
            }

            if (!CollectionUtils.isNullOrEmpty(accountData!!.saving_account.unopened)) {
                for (acc in accountData!!.saving_account.unopened) {
                    acc.account_type = ExchangeAccount.typeUnset
                }
                accountData!!.saving_account_group.add(
                    SavingAccountGroup(
                        2,
                        getContext()?.getString(R.string.exchange_account_list_title2),
                        accountData!!.saving_account.unopened
                    )
                )
            }
        }

        if (result?.data?.stock_account != null) {
            titles.add(result.data.stock_account.title)
            accountTypes.add(ExchangeAccount.typeDefault)

            accountData!!.stock_account_group = arrayListOf()

            if (!CollectionUtils.isNullOrEmpty(accountData!!.stock_account.opened)) {
                for (acc in accountData!!.stock_account.opened) {
                    acc.account_type = ExchangeAccount.typeDefault
                }
                accountData!!.stock_account_group.add(
                    SavingAccountGroup(
                        1,
                        getContext()?.getString(R.string.exchange_account_list_title),
                        accountData!!.stock_account.opened
                    )
                )
            }

            if (!CollectionUtils.isNullOrEmpty(accountData!!.stock_account.unopened)) {
                for (acc in accountData!!.stock_account.unopened) {
                    acc.account_type = ExchangeAccount.typeDefault
                }
                accountData!!.stock_account_group.add(
                    SavingAccountGroup(
                        2,
                        getContext()?.getString(R.string.exchange_account_list_title2),
                        accountData!!.stock_account.unopened
                    )
                )
            }
        }

        // The first bind with at least one tab wires the pager and tab strip; later binds refresh
        // only the two list adapters.
        if (!CollectionUtils.isNullOrEmpty(titles)) {
            if (pagerAdapter == null) {
                pagerAdapter = ExchangePagerAdapter()
                viewPager?.adapter = pagerAdapter
                tabLayout?.setViewPager(viewPager)
                tabLayout?.visibility = View.VISIBLE
            } else {
                savingAdapter?.notifyDataSetChanged()
                stockAdapter?.notifyDataSetChanged()
            }
        } else {
            hideLoading()
        }
    }

    /**
     * Success and error both end in bindAccountData, so the progress bar is hidden either way; a
     * load error is not otherwise shown.
     */
    fun loadAccounts() {
        retrofitHelper?.exchangeAccounts?.compose(RxUtil.rxFlowableSchedulerHelper())
            ?.subscribeWith(object : ResourceSubscriber<ExchangeAccountResult>() {
                override fun onNext(result: ExchangeAccountResult) {
                    bindAccountData(result)

                }

                override fun onError(t: Throwable) {
                    bindAccountData(null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Returns the constructor context, which the pages use for inflating views and layout
     * managers.
     */
    fun getHostContext(): Context {
        return context;
    }
    /**
     * 记录多账号申请事件
     */
    fun logMultiAccountEvent() {
        val event = "exchange_mul_account"
        if (!TextUtils.isEmpty(event)) {
            val bundle = Bundle()
            val userCenter = UserCenterFactory.getInstance(context)
            bundle.putString(
                "user_id",
                userCenter!!.getUid()
            )
            bundle.putString(
                "platform",
                "android"
            )
            bundle.putString(
                "custom_uid",
                "android_" + userCenter.getUid()
            )
            DataReportUtils.getInstance().logEvent(
                event,
                bundle
            )
            val logger =
                AppEventsLogger.newLogger(
                    context
                )
            logger.logEvent(event, bundle)
        }
    }

    /**
     * Dismissal slides the content from its resting place down past the bottom edge.
     */
    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(
                Direction.IDLE
            ).to(
                Direction.BOTTOM
            )
        ).toDismiss()
    }

    /**
     * Showing is the reverse, sliding the content up from the bottom edge into place.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(
                Direction.BOTTOM
            ).to(
                Direction.IDLE
            )
        ).toShow()
    }
}
