/*
 * onViewCreated builds the HomeFragmentAdapter, wires pull to refresh and the header taps,
 * registers on the shared EventBus and asks MainActivity to reload. onDestroyView unregisters and
 * closes the adapter's popup. Each EventHomeBean replaces feeds, and showSelectedCurrency writes
 * the chosen account into the first entry of its first "accounts" feed before the adapter gets the
 * list. The saved choice changes only when an account is picked while this tab's
 * MultiAccountPopupNewWindow is showing. Handlers run on the main thread; EventUser, EvevtNotice
 * and AccountGetBean are sticky, so the last one posted reaches the tab as soon as it registers.
 */
package com.lanlaren.app.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanlaren.app.AccountGetBean
import com.lanlaren.app.MainActivity
import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseFragment
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.base.glide.GlideRoundTransform
import com.lanlaren.app.databinding.FragmentHome2Binding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.home.FeedBean
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.home.event.DeleteTips
import com.lanlaren.app.ui.home.event.EventDeleteAD
import com.lanlaren.app.ui.home.event.EventHomeBean
import com.lanlaren.app.ui.home.event.EventMoneyHide
import com.lanlaren.app.ui.home.event.EventReadNotify
import com.lanlaren.app.ui.home.event.EventUser
import com.lanlaren.app.ui.home.event.EvevtNotice
import com.lanlaren.app.ui.home.event.StatsBean
import com.lanlaren.app.ui.payment.eventbus.MultiAccountSelectBean
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.SharedPreferenceUtils
import com.lanlaren.app.util.WindowUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home tab of MainActivity: the home feeds (balances, buttons, transactions, notices, banners) in
 * one list. MainActivity loads the data and posts it (EventHomeBean, EventUser, EvevtNotice); the
 * list's actions come back as events, which this tab hands to MainActivity's requests. The currency
 * at the top picks the account whose balance the list shows ("account_select" + uid).
 */
class HomeFragment2 : BaseFragment() {
    private val binding by viewBinding(FragmentHome2Binding::inflate)
    /**
     * Null until onViewCreated, so the unregister in onDestroyView does nothing if setup never
     * reached the bus.
     */
    private var eventBus: EventBus? = null
    private var adapter: HomeFragmentAdapter? = null
    /**
     * Built on the first currency tap and then kept; whether it is showing tells the
     * MultiAccountSelectBean handler which choices belong to this tab.
     */
    private var accountPopup: MultiAccountPopupNewWindow? = null
    /**
     * The last feed list from EventHomeBean, null before the first one arrives;
     * showSelectedCurrency edits its account entry in place.
     */
    private var feeds: List<FeedBean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = HomeFragmentAdapter(requireContext(), sharedPreferences, null)
        binding.listView.adapter = adapter
        binding.smartRefreshLayoutHome.setEnableLoadMore(false)
        binding.smartRefreshLayoutHome.setOnRefreshListener {
            (activity as? MainActivity)?.refreshMainData()
            // The spinner stops at once; the new data arrives later as EventHomeBean.
            binding.smartRefreshLayoutHome.finishRefresh()
        }
        binding.userHeaderLayout.setOnClickListener(this)
        binding.btnNoticeHome.setOnClickListener(this)
        binding.accountCurrencyLayout.setOnClickListener(this)
        loadAvatar(userCenter.getAvatar())
        showSelectedCurrency()
        eventBus = BusFactory.getEventBus()
        // EventBus.register throws for a subscriber that is already registered, hence the check.
        if (eventBus?.isRegistered(this) == false) {
            eventBus?.register(this)
        }
        // MainActivity's first home request may answer before this tab listens, so the tab asks once more.
        (activity as? MainActivity)?.refreshMainData()
    }

    override fun onDestroyView() {
        eventBus?.unregister(this)
        adapter?.dismissPopup()
        super.onDestroyView()
    }

    private fun loadAvatar(avatar: String?) {
        // requestManager comes from BaseFragment; when it is null nothing loads, and a failed load
        // shows ic_default_avatar.
        requestManager?.load(avatar)
            ?.transform(GlideRoundTransform(7))
            ?.error(R.drawable.ic_default_avatar)
            ?.into(binding.userHeader)
    }

    /**
     * With nothing saved this yields "total_account"; showSelectedCurrency then uses the total
     * account's currency unless some account has that id.
     */
    private fun selectedAccountId(): String? =
        SharedPreferenceUtils.getUserPreferences(MyApplication.instance())
            .getString("account_select" + userCenter.getUid(), "total_account")

    /**
     * The chosen account's currency, or the total account's when none is chosen.
     */
    private fun showSelectedCurrency() {
        val selectId = selectedAccountId()
        // Example: a saved id "a2" that matches an account in EUR gives the label EUR. An id no
        // account has gives the total account's currency, and no total account gives an empty
        // label.
        val account = userCenter.getAccounts()?.firstOrNull { it.account_id == selectId }
        binding.currencyAccount.text = account?.currency ?: userCenter.getTotalAccounts()?.currency ?: ""
        // The bank's balance row carries its default account; a chosen one takes its place.
        if (account != null) feeds?.firstOrNull { it.feed_type == "accounts" }?.data?.firstOrNull()?.apply {
            // Only the first entry of the first "accounts" feed changes; before any EventHomeBean,
            // feeds is null and only the label is set.
            currency = account.currency
            balance_dis = account.balance_dis
            balance_str = account.balance_str
            account_name = account.account_name
        }
    }

    override fun onClick(v: View?) {
        if (BankUtil.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.user_header_layout -> RouterUtils.openUserCenter()
            R.id.btn_notice_home -> RouterUtils.openMsgCenter()
            R.id.account_currency_layout -> {
                // true turns on the select mark, and the label at the first opening becomes the
                // initial filter.
                if (accountPopup == null) {
                    accountPopup = MultiAccountPopupNewWindow(
                        requireContext(), WindowUtils.getWindowWidth(requireContext()),
                        WindowUtils.getWindowHeight(requireContext()), true, binding.currencyAccount.text.toString()
                    )
                }
                // Each opening re-reads the accounts and marks the currency now in the label.
                accountPopup?.setCurrencyFilter(binding.currencyAccount.text.toString())
                accountPopup?.show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventHomeBean) {
        // A response without feeds changes nothing. Otherwise the chosen account is written in
        // before setItems, so the first draw already shows it.
        event.homeResult?.data?.feeds?.let { feeds = it; showSelectedCurrency(); adapter?.setItems(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: EventUser) {
        // Only the avatar is taken from the user info.
        event.userInfo?.data?.let { loadAvatar(it.avatar) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: EvevtNotice) {
        // unread_num is text: "3" shows the dot, while a missing, empty or non-numeric value
        // counts as 0 and hides it.
        val unread = event.notice?.data?.unread_num?.toIntOrNull() ?: 0
        binding.btnNoticeTipsHome.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    /**
     * Only a choice made in this tab's own window counts; other screens use the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MultiAccountSelectBean) {
        if (accountPopup?.isShowing != true) {
            return
        }
        // The event names a currency, so the first account with that currency is saved; a currency
        // that no account has changes nothing.
        val account = userCenter.getAccounts()?.firstOrNull { it.currency == event.account } ?: return
        SharedPreferenceUtils.getUserPreferences(MyApplication.instance()).edit()
            .putString("account_select" + userCenter.getUid(), account.account_id).apply()
        showSelectedCurrency()
        // Redraws the list so the rewritten balance row shows.
        adapter?.notifyDataSetChanged()
    }

    /**
     * MainActivity posts it once it has saved a fresh account list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: AccountGetBean) {
        // A saved id missing from the new list makes the label fall back to the total account's
        // currency.
        showSelectedCurrency()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMoneyHide) {
        // Nothing in the event is read; the list is only redrawn.
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventDeleteAD) {
        (activity as? MainActivity)?.submitId(event.adId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventReadNotify) {
        (activity as? MainActivity)?.submitNotice(event.noticeId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteTips) {
        (activity as? MainActivity)?.submitState(event.text)
    }

    /**
     * The stock tab ("investment") forwards the same event once it exists, so this tab forwards
     * it only while that tab is absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StatsBean) {
        // Nothing is forwarded while the tab isn't attached to a MainActivity.
        val mainActivity = activity as? MainActivity ?: return
        if (mainActivity.supportFragmentManager.findFragmentByTag("investment") != null) {
            return
        }
        // An empty value sends the key alone through submitValue; otherwise the key and value go
        // to submitValues.
        if (TextUtils.isEmpty(event.value)) {
            mainActivity.submitValue(event.key)
        } else {
            mainActivity.submitValues(event.key, event.value)
        }
    }
}
