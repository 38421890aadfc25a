/*
 * Shows a month-grouped list of transfers that pages in both directions, with pickers for account
 * and month and a filter popup. Arguments read in onCreate seed the preselections.
 * presenter.loadBillData leads to showBillData, which fills the pickers and the popup and then
 * asks presenter.submitTransfer for the first page. Results arrive in showTransferResult, which
 * appends a following page, replaces the whole list, or prepends a preceding page into groups, the
 * list handed to TransferListAdapter. Page cursors are built from the first or last entry of
 * groups as "groupId|flowId" and split again before each request, while bus events, onResume and
 * picker choices re-run the query with the current selections.
 */
package com.lanlaren.app.ui.home

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterFragment
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.FragmentTransferBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.nimucard.Account
import com.lanlaren.app.model.nimucard.BillData2
import com.lanlaren.app.model.nimucard.BillDataResult
import com.lanlaren.app.model.nimucard.Direction
import com.lanlaren.app.model.transfer.TransferBean
import com.lanlaren.app.model.transfer.TransferGroup
import com.lanlaren.app.model.transfer.TransferResult
import com.lanlaren.app.ui.exchange.ExchangeAccount
import com.lanlaren.app.ui.home.event.TransferRefresh
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.StickyHeaderLayout2
import com.lanlaren.app.widget.TransferClassicsHeader
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the TransferListFragmentView callbacks for its presenter and receives clicks on the
 * month chip, the account chip and the filter button through onClick.
 */
class TransferListFragment : BasePresenterFragment<TransferListFragmentPresenter>(),
    TransferListFragmentView {

    /**
     * Created through the viewBinding delegate; onCreateView returns its root, so binding access
     * belongs between view creation and view destruction.
     */
    private val binding by viewBinding(FragmentTransferBinding::inflate)
    /**
     * The last bill metadata given to showBillData. The refresh, resume and TransferRefresh paths
     * only re-query transfers while it and its data are non-null.
     */
    private var billResult: BillDataResult? = null

    // appendGroups
    private fun appendGroups(dest: java.util.ArrayList<TransferGroup>, src: java.util.ArrayList<TransferGroup>?) {
        // Adds src after the existing groups and keeps its order; a null or empty src leaves dest
        // unchanged. Example: dest [A, B] and src [C] give [A, B, C].
        if (!CollectionUtils.isNullOrEmpty(src)) {
            dest.addAll(src!!)
        }
    }

    /**
     * Each of the three getters reads one current selection from the filter popup, and going
     * through multiChoosePopWindow creates the popup on first use. A selection that is not set
     * yields null.
     */
    private fun getAccountDirection(): String? = multiChoosePopWindow?.selectedAccountDirection?.value
    private fun getTypeDirection(): String? = multiChoosePopWindow?.selectedTypeDirection?.value
    private fun getCompleteDirection(): String? = multiChoosePopWindow?.selectedCompleteDirection?.value


    // 获取当前列表最后一条的 groupId 和最后一条流水的 id（分页游标）
    private fun getLastGroupKey(): String {
        // Builds the forward cursor from the tail: the last group's id, plus the id of the last
        // sub flow of its last flow, or the id of that flow itself when it has no sub flows.
        // Examples: group g9 whose last flow has sub flows [s1, s2] gives "g9|s2", a group without
        // flows gives "g9|", and an empty list gives "|", which splits into two empty strings.
        var lastGroupId = ""
        var lastFlowId = ""
        if (groups.size > 0) {
            val lastGroup = groups[groups.size - 1]
            if (!CollectionUtils.isNullOrEmpty(lastGroup.flows)) {
                val lastFlow = lastGroup.flows[lastGroup.flows.size - 1]
                if (!CollectionUtils.isNullOrEmpty(lastFlow.sub_flows)) {
                    lastFlowId = lastFlow.sub_flows[lastFlow.sub_flows.size - 1].id
                } else {
                    lastFlowId = lastFlow.id
                }
            }
            lastGroupId = lastGroup.group_id
        }
        return "$lastGroupId|$lastFlowId"
    }

    /**
     * Wires the sticky-header, pull-down and load-more callbacks and the click targets. It is
     * called once from onViewCreated, after the event bus registration.
     */
    private fun initListeners() {
        // 根据 fromActivity 参数决定初始化逻辑
        if (fromActivity == true) {
            // When hosted from an activity, both title bars are hidden and bill data is requested
            // immediately.
            binding.titleLayout.visibility = View.GONE
            binding.loadingTitle.visibility = View.GONE
            presenter.loadBillData(true)
        }

        // Keeps the month chip in step with scrolling. The first visible group's month is looked
        // up in timeItems, and the first match sets timeIndex, the chip text and the chip tag, so
        // the next request and the time picker use that month. When no month matches, the chip
        // keeps its value.
        binding.stickyLayout.setTopGroupListener(object : StickyHeaderLayout2.TopGroupListener {
            override fun onTopGroupChanged(firstVisibleGroupIndex: Int) {
                try {
                    // A negative index, an index past the end of groups, or a missing month list
                    // ends the callback without any change.
                    if (firstVisibleGroupIndex < 0) return
                    if (CollectionUtils.isNullOrEmpty(groups) || groups.size <= firstVisibleGroupIndex) return
                    if (CollectionUtils.isNullOrEmpty(timeItems)) return
                    for ((index, timePickerBean) in timeItems!!.withIndex()) {
                        if (!TextUtils.isEmpty(groups[firstVisibleGroupIndex].month)) {
                            if (groups[firstVisibleGroupIndex].month == timePickerBean.monthValue()) {
                                timeIndex = index
                                binding.timeChoose.text = timePickerBean.titleText()
                                binding.timeChoose.tag = timePickerBean.monthValue()
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        binding.timeChoose.setOnClickListener(this)
        binding.accountChoose.setOnClickListener(this)
        binding.transMulBtn.setOnClickListener(this)
        // Sticky headers are off only during the pull-down gesture; the idle and refreshing states
        // both turn them back on.
        binding.headerTransfer.setHeaderListener(object :
            TransferClassicsHeader.HeaderListener {
            override fun onPullDown() {
                binding.stickyLayout.setSticky(false)
            }

            override fun onIdle() {
                binding.stickyLayout.setSticky(true)
            }

            override fun onRefreshing() {
                binding.stickyLayout.setSticky(true)
            }
        })
        binding.smartRefreshLayoutTransfer.setOnRefreshListener{ refreshLayout ->
            if (billResult != null && billResult!!.data != null) {
                // With no earlier page, the first page is reloaded and the spinner stops at once.
                // With an earlier page, the head key is sent, and the spinner stops when
                // showTransferResult calls finishRefresh.
                if (!hasPrev) {
                    // 上一页没有数据，刷新第一页
                    queryTransfers()
                    binding.smartRefreshLayoutTransfer.finishRefresh()
                } else {
                    // 上一页有数据，拉取前一页
                    val firstKey = getFirstGroupKey()
                    // The key always contains "|", so parts has at least two entries; for an empty
                    // list both entries are empty strings.
                    val parts = firstKey.split("|")
                    val groupId = parts[0]
                    val flowId = parts[1]
                    // Cursor slots: the 7th and 8th arguments carry the head key for a backward
                    // page, and the 9th and 10th carry the tail key for a forward page. Every
                    // other call in this class passes null in all four.
                    presenter.submitTransfer(
                        selectedAccount?.type,
                        selectedAccount?.id,
                        binding.timeChoose.tag as String?,
                        getAccountDirection(),
                        getTypeDirection(),
                        getCompleteDirection(),
                        groupId,
                        flowId,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        contactId,
                        merchantId,
                        contactName,
                        false
                    )
                }
            } else {
                // Bill data is not loaded yet, so there is nothing to query and only the spinner
                // is stopped.
                binding.smartRefreshLayoutTransfer.finishRefresh()
            }
        }

        // Load more sends the tail key from getLastGroupKey in the second cursor pair. It passes
        // true as the 12th argument, and it is the only call here that does so.
        binding.smartRefreshLayoutTransfer.setOnLoadMoreListener{ refreshLayout ->
            // 加载更多：传入当前列表最后一条的 groupId + flowId
            val lastKey = getLastGroupKey()
            val parts = lastKey.split("|")
            val groupId = parts[0]
            val flowId = parts[1]
            presenter.submitTransfer(
                selectedAccount?.type,
                selectedAccount?.id,
                binding.timeChoose.tag as String?,
                getAccountDirection(),
                getTypeDirection(),
                getCompleteDirection(),
                null,
                null,
                groupId,
                flowId,
                false,
                true,
                false,
                false,
                contactId,
                merchantId,
                contactName,
                false
            )
        }
        // Only the layout manager is set here. The adapter is attached later, in
        // showTransferResult or in the empty branch of showBillData.
        binding.recyclerViewTransfer.layoutManager = LinearLayoutManager(requireContext())
    }

    // 查询流水列表请求
    private fun queryTransfers() {
        // Without accounts there is no selection to query with, so bill data is reloaded instead.
        // Otherwise the filter icon is refreshed and the first page is requested with the current
        // filters.
        if (CollectionUtils.isNullOrEmpty(accounts)) {
            presenter.loadBillData(false)
            return
        }
        updateMulBtnIcon()
        presenter.submitTransfer(
            selectedAccount?.type,
            selectedAccount?.id,
            binding.timeChoose.tag as String?,
            getAccountDirection(),
            getTypeDirection(),
            getCompleteDirection(),
            null,
            null,
            null,
            null,
            true,
            false,
            false,
            true,
            contactId,
            merchantId,
            contactName,
            true
        )
    }


    /**
     * Shows only the top loading bar; hideLoading and showEmptyView hide it again.
     */
    override fun showLoading() {
        binding.loadingLayoutTop.visibility = View.VISIBLE
    }

    // prependGroups
    fun prependGroups(dest: java.util.ArrayList<TransferGroup>, src: java.util.ArrayList<TransferGroup>?) {
        // Inserts src as one block at the front and keeps its order; a null or empty src changes
        // nothing. Example: dest [C, D] and src [A, B] give [A, B, C, D].
        if (!CollectionUtils.isNullOrEmpty(src)) {
            dest.addAll(0, src!!)
        }
    }

    /**
     * 根据三个选择器的当前值更新筛选按钮图标。
     * 三个都是默认值：trans_mul_btn；任一非默认：trans_mul_btn2
     */
    fun updateMulBtnIcon() {
        // A list counts as default when it is null or empty, or when the popup's selection equals
        // its first entry. Example: directions first "x" with "x" selected, and statuses first "a"
        // with "b" selected, gives trans_mul_btn2. If a selection is null, the !! throws and the
        // catch leaves the icon unchanged.
        try {
            var isDefault = true
            if (!CollectionUtils.isNullOrEmpty(flowTypes)) {
                isDefault = false

                // Because this block runs first, setting false and then true on a match has the
                // same effect as the mismatch checks below.
                if (flowTypes!![0].value == multiChoosePopWindow.selectedTypeDirection!!.value) {
                    isDefault = true
                }
            }
            if (!CollectionUtils.isNullOrEmpty(directions)) {
                if (directions!![0].value != multiChoosePopWindow.selectedAccountDirection!!.value) {
                    isDefault = false
                }
            }
            if (!CollectionUtils.isNullOrEmpty(statuses)) {
                if (statuses!![0].value != multiChoosePopWindow.selectedCompleteDirection!!.value) {
                    isDefault = false
                }

            }
            if (isDefault) {
                binding.transMulBtn.setImageResource(R.drawable.trans_mul_btn)
            } else {
                binding.transMulBtn.setImageResource(R.drawable.trans_mul_btn2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Merges a page into groups by flag. A true hasNext appends a following page; otherwise a true
     * isDateChange replaces the list, and with neither flag a preceding page is prepended. Only
     * the last two paths update hasPrev and the pull header texts.
     */
    override fun showTransferResult(
        result: TransferResult?,
        hasNext: Boolean,
        isDateChange: Boolean,
        isLoadMore: Boolean
    ) {
        showContentPage()

        // 确保每个 group 的 flows 至少有一个占位条目
        if (result != null && result.data != null && !CollectionUtils.isNullOrEmpty(result.data.groups)) {
            for (group in result.data.groups!!) {
                if (CollectionUtils.isNullOrEmpty(group.flows)) {
                    group.flows.add(
                        TransferBean(
                            "", "", 0.0, 0, 0, "", "", "", "", "", "", 0L, "", "", "", 0, 0, "",
                            "", "", "", 0, 0, ArrayList()
                        )
                    )
                }
            }
        }

        // The spinner is stopped for every result, including the backward page started by a
        // pull-down.
        binding.smartRefreshLayoutTransfer.finishRefresh()

        // Append path: the adapter is created on first use, then fully refreshed, and the
        // load-more indicator is finished.
        if (hasNext) {
            if (result?.data?.groups != null) {
                appendGroups(groups, result.data.groups)
                if (adapter == null) {
                    adapter = TransferListAdapter(requireContext(), false, groups)
                    binding.recyclerViewTransfer.adapter = adapter
                }
                adapter!!.notifyDataChanged()
            }
            binding.smartRefreshLayoutTransfer.finishLoadMore()
            // When the response has no next page, both the footer and the refresh layout are
            // marked as exhausted, so load-more stays off until showRefreshing clears the flag.
            if (result?.data != null && !result.data.has_next) {
                binding.footerInbox.setNoMoreData(true)
                binding.smartRefreshLayoutTransfer.setNoMoreData(true)
                binding.smartRefreshLayoutTransfer.finishLoadMoreWithNoMoreData()
            }
        } else {
            // Replace path: showRefreshing first clears any no-more flag left from the previous
            // query.
            if (isDateChange) {
                showRefreshing()

                if (result?.data?.groups != null) {
                    // groups is cleared and refilled rather than reassigned, so the adapter built
                    // over it is notified, not rebuilt.
                    groups.clear()
                    groups.addAll(result.data!!.groups!!)
                    if (adapter != null) {
                        adapter!!.notifyDataSetChanged()
                    } else {
                        adapter = TransferListAdapter(requireContext(), false, groups)
                        binding.recyclerViewTransfer.adapter = adapter
                    }
                    if (itemDecoration == null) {
                        itemDecoration = GroupedLinearItemDecoration(adapter, 0, null, 0, null, 0, null)
                    }
                    // The decoration is removed before it is added, so repeated replacements
                    // attach it only once.
                    binding.recyclerViewTransfer.removeItemDecoration(itemDecoration!!)
                    binding.recyclerViewTransfer.addItemDecoration(itemDecoration!!)
                    // The list jumps back to the top after a replace only when isLoadMore is set
                    // and there is at least one group.
                    if (isLoadMore) {
                        if (groups.size > 0) {
                            binding.recyclerViewTransfer.scrollToPosition(0)
                        }
                    }
                    adapter!!.showEmptyView(true)
                }
            } else {
                if (result?.data?.groups != null) {
                    prependGroups(groups, result.data?.groups)
                    if (adapter == null) {
                        adapter = TransferListAdapter(requireContext(), false, groups)
                        binding.recyclerViewTransfer.adapter = adapter
                    }
                    // After a prepend, a single group means the list held at most one group
                    // before. Otherwise notifyGroupRangeInserted gets start 0 and the prepended count. Example: 3 new
                    // groups placed above 10 existing ones gives (0, 3).
                    if (groups.size == 1) {
                        adapter!!.notifyDataChanged()
                    } else {
                        adapter!!.notifyGroupRangeInserted(0, result?.data?.groups!!.size)
                    }
                }
            }

            if (result?.data != null && !result.data.has_next) {
                binding.footerInbox.setNoMoreData(true)
                binding.smartRefreshLayoutTransfer.setNoMoreData(true)
                binding.smartRefreshLayoutTransfer.finishLoadMoreWithNoMoreData()
            }

            if (result?.data != null) {
                // The same has_prev value later steers the pull-down listener: false reloads the
                // first page, true fetches a backward page. The header texts switch between the
                // two sets here to match.
                hasPrev = result.data.has_prev
                // 控制下拉刷新的显示文字
                if (!hasPrev) {
                    binding.headerTransfer.setTextPulling(getString(R.string.pull_1))
                    binding.headerTransfer.setTextRefreshing(getString(R.string.pull_4))
                    binding.headerTransfer.setTextRelease(getString(R.string.pull_3))
                    binding.headerTransfer.setTextFinish(getString(R.string.pull_7))
                } else {
                    binding.headerTransfer.setTextPulling(getString(R.string.pull_0))
                    binding.headerTransfer.setTextRefreshing(getString(R.string.pull_5))
                    binding.headerTransfer.setTextRelease(getString(R.string.pull_6))
                    binding.headerTransfer.setTextFinish(getString(R.string.pull_8))
                }
            }
        }
    }

    /**
     * Ending a load also hides loadingLayout2 through onTransferSucceeded, shows the content and
     * stops the refresh spinner.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.loadingLayoutTop.visibility = View.GONE
        onTransferSucceeded()
        showContentPage()
        binding.smartRefreshLayoutTransfer.finishRefresh()
    }

    /**
     * Skips the first onResume, so only returns to the fragment trigger a reload.
     */
    private var firstResume = true
    /**
     * Set by the ExchangeAccount event; onResume or TransferRefresh consumes it and reloads bill
     * data rather than only the transfers.
     */
    var accountChanged = false
    /**
     * On later resumes, a pending account change reloads bill data. Otherwise, when the fragment
     * is not hidden and bill data exists, the first page is re-queried with the current account,
     * month and filters.
     */
    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            if (accountChanged) {
                accountChanged = false
                presenter.loadBillData(true)
            } else if (visibleToUser) {
                // 账户未变化，只需刷新当前列表数据
                if (billResult != null && billResult!!.data != null) {
                    presenter.submitTransfer(
                        selectedAccount?.type,
                        selectedAccount?.id,
                        binding.timeChoose.tag as String?,
                        getAccountDirection(),
                        getTypeDirection(),
                        getCompleteDirection(),
                        null,
                        null,
                        null,
                        null,
                        true,
                        false,
                        false,
                        false,
                        contactId,
                        merchantId,
                        contactName,
                        false
                    )
                }
            }
        }
        // Cleared only after the checks, so the very first resume never requests anything.
        firstResume = false
    }

    // 获取 groups 列表中第一条的 groupId 和第一条交易明细的 id（分页游标）
    private fun getFirstGroupKey(): String {
        // Head version of getLastGroupKey: the first group's id plus the first sub flow of its
        // first flow, or that flow's own id. Example: first group g1 whose first flow f1 has no
        // sub flows gives "g1|f1"; an empty list gives "|".
        var groupId = ""
        var flowId = ""
        if (groups.size > 0) {
            val firstGroup = groups[0]
            if (!CollectionUtils.isNullOrEmpty(firstGroup.flows)) {
                val firstFlow = firstGroup.flows[0]
                if (!CollectionUtils.isNullOrEmpty(firstFlow.sub_flows)) {
                    flowId = firstFlow.sub_flows[0].id
                } else {
                    flowId = firstFlow.id
                }
            }
            groupId = firstGroup.group_id
        }
        return "$groupId|$flowId"
    }

    /**
     * Hides loadingLayout2 with GONE, while hideBillLoading only makes it INVISIBLE and keeps its
     * space.
     */
    override fun onTransferSucceeded() {
        binding.loadingLayout2.visibility = View.GONE

    }

    /**
     * Filter options stored by showBillData; updateMulBtnIcon treats the first entry of each list
     * as its default selection.
     */
    var directions: ArrayList<Direction>? = null
    var flowTypes: ArrayList<Direction>? = null
    var statuses: ArrayList<Direction>? = null

    /**
     * Clears the no-more-data flag on both the refresh layout and the footer, so load-more works
     * again after a replace.
     */
    override fun showRefreshing() {
        binding.smartRefreshLayoutTransfer.setNoMoreData(false)
        binding.footerInbox.setNoMoreData(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // loadingEnabled is already set when the base onViewCreated runs.
        loadingEnabled = true
        super.onViewCreated(view, savedInstanceState)
        eventBus = BusFactory.getEventBus()
        // Registration is guarded because EventBus rejects a subscriber that is already
        // registered. That case can arise when the view is created again before onDestroy, where
        // the fragment unregisters, has run.
        if (eventBus?.isRegistered(this) != true) eventBus?.register(this)
        initListeners()
    }

    /**
     * Filled by showBillData. accounts feeds the account picker, selectedAccount supplies the type
     * and id for every request, and timeItems holds the months for the time picker and the
     * sticky-header sync.
     */
    var accountOpenedDate: BillData2? = null
    var accounts: ArrayList<Account>?=null
    var selectedAccount: Account? = null
    var timeItems: ArrayList<TransTimePickerBean>? = null

    /**
     * Applies bill metadata in order: selector visibility and defaults, account preselection,
     * popup texts and options, then the icon update and a first-page request. Null data instead
     * hides the selectors and shows the empty list, and no transfer request follows.
     */
    override fun showBillData(result: BillDataResult?) {
        // 保存返回结果
        billResult = result
        if (result?.data == null) {
            // 没有数据
            binding.horizontalScrollView.visibility = View.GONE
            binding.accountChoose.visibility = View.GONE
            binding.timeChoose.visibility = View.GONE
            binding.transMulBtn.visibility = View.GONE
            onTransferSucceeded()
            // The adapter is created over the current groups if it is missing, so the empty view
            // can be shown even before any transfer result.
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            } else {
                adapter = TransferListAdapter(requireContext(), false, groups)
                binding.recyclerViewTransfer.adapter = adapter
            }

            adapter!!.showEmptyView(true)
        }
        if (result?.data != null) {
            accountOpenedDate = result.data!!.account_opened_date
            accounts = result.data!!.accounts
            if (CollectionUtils.isNullOrEmpty(result.data!!.accounts)) {
                binding.accountChoose.visibility = View.GONE
                binding.timeChoose.visibility = View.GONE
                binding.transMulBtn.visibility = View.GONE
                binding.horizontalScrollView.visibility = View.GONE
            } else {
                binding.horizontalScrollView.visibility = View.VISIBLE
                binding.accountChoose.visibility = View.VISIBLE
                binding.timeChoose.visibility = View.VISIBLE
                // The month chip starts at end_date. Its tag holds the raw end_date, which every
                // following request sends as the month, and timeIndex is reset to 0.
                binding.timeChoose.text =
                    BankUtil.formatShortMonth(result.data!!.account_opened_date?.end_date, null)
                binding.timeChoose.tag = result.data!!.account_opened_date?.end_date
                timeIndex = 0
                timeItems = BankUtil.getMonthRange(
                    result.data!!.account_opened_date?.start_date,
                    result.data!!.account_opened_date?.end_date
                )

                // Picks the first account whose id occurs anywhere inside cardNum, a substring
                // test rather than equality. If none matches, selectedAccount, accountIndex and
                // the chip text keep their earlier values. An empty cardNum selects the first
                // account.
                if (!TextUtils.isEmpty(cardNum)) {
                    for ((index, account) in result.data!!.accounts!!.withIndex()) {
                        if (cardNum!!.contains(account.id)) {
                            binding.accountChoose.text = account.des
                            selectedAccount = account
                            accountIndex = index
                            break
                        }
                    }
                } else {
                    accountIndex = 0
                    binding.accountChoose.text = result.data!!.accounts!![0].des
                    selectedAccount = result.data!!.accounts!![0]
                }
            }
            // 解析并设置筛选弹窗数据，需预先选中对应项
            if (result.data!!.filter_title != null) {
                multiChoosePopWindow?.setWindowTitle(result.data!!.filter_title!!)
            }
            if (result.data!!.button_ok != null) {
                multiChoosePopWindow?.setSearchText(result.data!!.button_ok!!)
            }
            if (result.data!!.button_reset != null) {
                multiChoosePopWindow?.setResetText(result.data!!.button_reset!!)
            }
            if (result.data!!.direction != null && result.data!!.direction!!.title != null) {
                multiChoosePopWindow?.setAccountDirectionText(result.data!!.direction!!.title!!)
            }
            // 账户流向
            if (result.data!!.direction != null && result.data!!.direction!!.data != null) {
                directions = result.data!!.direction!!.data
                if (!CollectionUtils.isNullOrEmpty(directions)) {
                    multiChoosePopWindow?.setAccountDirectionTextVisibility(View.VISIBLE)
                    multiChoosePopWindow?.setAccountDirections(result.data!!.direction!!.data!!)
                    // 有 direction 参数时选中对应项，否则默认第一项
                    if (TextUtils.isEmpty(direction)) {
                        multiChoosePopWindow?.selectAccountDirectionByIndex(0)
                    } else {
                        // The loop variable shadows the field, hence this.direction. With no
                        // break, the last matching option wins, and no match makes no selection
                        // call.
                        for ((index, direction) in result.data!!.direction!!.data!!.withIndex()) {
                            if (this.direction == direction.value) {
                                multiChoosePopWindow?.selectAccountDirectionByIndex(index)
                            }
                        }
                    }
                } else {
                    multiChoosePopWindow?.setAccountDirectionTextVisibility(View.GONE)
                }
            }
            if (result.data!!.flow_types != null && result.data!!.flow_types!!.title != null) {
                multiChoosePopWindow?.setTypeDirectionText(result.data!!.flow_types!!.title!!)
            }
            // 交易类型
            if (result.data!!.flow_types != null && result.data!!.flow_types!!.data != null) {
                // Stored even when the list is empty; updateMulBtnIcon then ignores it.
                flowTypes = result.data!!.flow_types!!.data!!
                if (!CollectionUtils.isNullOrEmpty(result.data!!.flow_types!!.data)) {
                    multiChoosePopWindow?.setTypeDirections(result.data!!.flow_types!!.data!!)
                    multiChoosePopWindow?.setTypeDirectionTextVisibility(View.VISIBLE)
                    // 有 flow_type 参数时选中对应项，否则默认第一项
                    if (TextUtils.isEmpty(flowType)) {
                        multiChoosePopWindow?.selectTypeDirectionByIndex(0)
                    } else {
                        // Same last-match rule as the direction loop, compared against the
                        // flowType argument.
                        for ((index, fd) in result.data!!.flow_types!!.data!!.withIndex()) {
                            if (flowType == fd.value) {
                                multiChoosePopWindow?.selectTypeDirectionByIndex(index)
                            }
                        }
                    }
                } else {
                    multiChoosePopWindow?.setTypeDirectionTextVisibility(View.GONE)
                }
            }
            if (result.data!!.status != null && result.data!!.status!!.title != null) {
                multiChoosePopWindow?.setCompleteDirectionText(result.data!!.status!!.title!!)
            }
            // 状态
            if (result.data!!.status != null && result.data!!.status!!.data != null) {
                statuses=result.data!!.status!!.data
                if (!CollectionUtils.isNullOrEmpty(result.data!!.status!!.data)) {
                    multiChoosePopWindow?.setCompleteDirections(result.data!!.status!!.data!!)
                    multiChoosePopWindow?.setCompleteDirectionTextVisibility(View.VISIBLE)
                    // 有 status 参数时选中对应项，否则默认第一项
                    if (TextUtils.isEmpty(status)) {
                        multiChoosePopWindow?.selectCompleteDirectionByIndex(0)
                    } else {
                        // Same last-match rule, compared against the status argument.
                        for ((index, sd) in result.data!!.status!!.data!!.withIndex()) {
                            if (status == sd.value) {
                                multiChoosePopWindow?.selectCompleteDirectionByIndex(index)
                            }
                        }
                    }
                } else {
                    multiChoosePopWindow?.setCompleteDirectionTextVisibility(View.GONE)
                }
            }
            // 初始化默认选项后更新图标
            updateMulBtnIcon()
            // First-page request after bill data arrives. It is the only call here with true as
            // the 13th argument.
            presenter.submitTransfer(
                selectedAccount?.type,
                selectedAccount?.id,
                binding.timeChoose.tag as String?,
                getAccountDirection(),
                getTypeDirection(),
                getCompleteDirection(),
                null,
                null,
                null,
                null,
                true,
                false,
                true,
                true,
                contactId,
                merchantId,
                contactName,
                true
            )
        }
    }

    /**
     * Retry goes through queryTransfers, which falls back to loadBillData when no accounts are
     * known.
     */
    override fun onRetry() {
        super.onRetry()
        queryTransfers()
    }

    /**
     * accountIndex is the wheel position of selectedAccount; the picker window is created once and
     * then reused.
     */
    var accountIndex: Int = 0
    var accountPicker: TransferTimeChosseWindow? = null
    /**
     * Lists each account's des in a wheel opened at accountIndex. Picking one updates the account,
     * the chip text and the index, then requests the first page for that account. Nothing opens
     * when accounts is null or empty.
     */
    fun showAccountPicker() {
        try {
            if (!CollectionUtils.isNullOrEmpty(accounts)) {
                //账户选择器
                val accountItems: ArrayList<String> = ArrayList()
                for (account in accounts!!) {
                    accountItems.add(account.des)
                }
                if (accountPicker == null) {
                    accountPicker = TransferTimeChosseWindow(requireContext())
                }
                accountPicker?.setItems(accountItems)
                accountPicker?.setDefaultPosition(accountIndex)
                accountPicker?.wheelView?.setIndicatorEnabled(false)
                accountPicker?.wheelView?.setCurtainEnabled(true)
                accountPicker?.wheelView?.setCurtainColor(
                    resources.getColor(
                        R.color.color_white_F8F8F8
                    )
                )

                // The pick listener is replaced on every opening. It indexes accounts by wheel
                // position, which lines up because the items were built from accounts in the same
                // order.
                accountPicker?.setOnOptionPickedListener { position, item ->
                    selectedAccount = accounts?.get(position)
                    accountIndex = position
                    binding.accountChoose.text = selectedAccount?.des
                    presenter.submitTransfer(
                        selectedAccount?.type,
                        selectedAccount?.id,
                        binding.timeChoose.tag as String?,
                        getAccountDirection(),
                        getTypeDirection(),
                        getCompleteDirection(),
                        null,
                        null,
                        null,
                        null,
                        true,
                        false,
                        false,
                        true,
                        contactId,
                        merchantId,
                        contactName,
                        false
                    )
                }
                accountPicker?.showPopupWindow()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * timeIndex is the wheel position of the chosen month. The sticky-header callback also moves
     * it while the list scrolls, so the picker opens at the month in view.
     */
    var timeIndex: Int = 0
    var timePicker: TransferTimeChosseWindow? = null
    /**
     * Shows at most the first 24 months of timeItems, indexes 0 to 23, in a reused wheel. Example:
     * a range of 30 months lists only 24.
     */
    fun showTimePicker() {
        try {
            if (!CollectionUtils.isNullOrEmpty(timeItems)) {
                //时间选择器
                val timeItemsString: java.util.ArrayList<String> = java.util.ArrayList()
                for ((index, timePickerBean) in timeItems!!.withIndex()) {
                    if (index <= 23) {
                        timeItemsString.add(timePickerBean.pickerText())
                    }
                }
                if (timePicker == null) {
                    timePicker = TransferTimeChosseWindow(requireContext())
                }
                //time list
                timePicker?.setItems(timeItemsString)
                //default select position
                timePicker?.setDefaultPosition(timeIndex)
                timePicker?.wheelView?.setIndicatorEnabled(false)
                timePicker?.wheelView?.setCurtainEnabled(true)
                timePicker?.wheelView?.setCurtainColor(
                    resources.getColor(
                        R.color.color_white_F8F8F8
                    )
                )
                //Item Select
                timePicker?.setOnOptionPickedListener { position, item ->
                    val timePickerBean = timeItems?.get(position)
                    timeIndex = position
                    if (timePickerBean != null) {
                        binding.timeChoose.text = timePickerBean.titleText()
                        binding.timeChoose.tag = timePickerBean.monthValue()
                        presenter.submitTransfer(
                            selectedAccount?.type,
                            selectedAccount?.id,
                            timePickerBean.monthValue(),
                            getAccountDirection(),
                            getTypeDirection(),
                            getCompleteDirection(),
                            null,
                            null,
                            null,
                            null,
                            true,
                            false,
                            false,
                            true,
                            contactId,
                            merchantId,
                            contactName,
                            false
                        )
                    }

                }
                timePicker?.showPopupWindow()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showEmptyView() {
        binding.loadingLayoutTop.visibility = View.GONE
    }

    override fun dismissDialog() {
        super.dismissDialog()
        showContentPage()
    }

    override fun hideBillLoading() {

        binding.loadingLayout2.visibility = View.INVISIBLE

    }

    override fun showBillLoading() {

        binding.loadingLayout2.visibility = View.VISIBLE

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Rapid repeat clicks are dropped before the click is dispatched by view id.
        if (BankUtil.isDoubleClick()) {
            return
        }
        var id = v?.id
        if (id == R.id.time_choose) {
            showTimePicker()
        } else if (id == R.id.trans_mul_btn) {
            // The tag listener is set again on each opening. Its callback refreshes the icon and
            // requests the first page with the selections read back through the three getters.
            multiChoosePopWindow?.setTagSelectListener(TransferMulChoosePopWindow.TagSelectListener { directionType, typeDirection, completeDirection ->
                updateMulBtnIcon()
                presenter.submitTransfer(
                    selectedAccount?.type,
                    selectedAccount?.id,
                    binding.timeChoose.tag as String?,
                    getAccountDirection(),
                    getTypeDirection(),
                    getCompleteDirection(),
                    null,
                    null,
                    null,
                    null,
                    true,
                    false,
                    false,
                    true,
                    contactId,
                    merchantId,
                    contactName,
                    false

                )
            })
            // Saved selections are restored before every showing.
            multiChoosePopWindow?.restoreSelections()
            multiChoosePopWindow?.showPopupWindow()
        } else if (id == R.id.account_choose) {
            showAccountPicker()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a configuration change, the account picker and the filter popup are laid out again
        // for the new window width, and each receives whether it is currently showing.
        if (accountPicker != null) {
            val accountPickerHeight = accountPicker!!.isShowing()
            val real = -2
            accountPicker!!.selectItem(
                WindowUtils.getWindowWidth(requireContext()),
                real,
                accountPickerHeight
            )
        }
        // The backing field is read directly so that a rotation does not create a popup that was
        // never opened.
        if (mulChoosePopWindow != null) {
            mulChoosePopWindow!!.showPopupAt(
                WindowUtils.getWindowWidth(
                    requireContext()
                ),
                WindowUtils.getWindowHeight(requireContext()) - BankUtil.dpToPx(
                    requireContext(),
                    48f
                ) - StatusBarUtil.getStatusBarHeight(
                    requireActivity()
                ),
                mulChoosePopWindow!!.isShowing()
            )
        }

    }

    /**
     * Backing field for multiChoosePopWindow; it stays null until the getter first runs.
     */
    private var mulChoosePopWindow: TransferMulChoosePopWindow? = null

    // 首次使用时创建筛选弹窗
    val multiChoosePopWindow: TransferMulChoosePopWindow
        get() {
            // Created on first access at full window width, with a height of window height minus
            // 48 dp minus the status bar. Example: a 2000 px window, 48 dp = 144 px at density 3
            // and a 75 px status bar give 1781 px. requireContext throws when the fragment is
            // detached, so this getter and the three direction getters need an attached fragment.
            if (mulChoosePopWindow == null) {
                mulChoosePopWindow = TransferMulChoosePopWindow(
                    requireContext(),
                    WindowUtils.getWindowWidth(requireContext()),
                    WindowUtils.getWindowHeight(requireContext()) - BankUtil.dpToPx(
                        requireContext(),
                        48f
                    ) - StatusBarUtil.getStatusBarHeight(
                        requireActivity()
                    )
                )
            }
            return mulChoosePopWindow!!
        }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Follows show and hide from the host; onResume only re-queries while this is true.
        visibleToUser = !hidden
    }

    companion object {
        /**
         * Packs the arguments under the keys that onCreate reads back; activity is read back as
         * fromActivity.
         */
        fun newInstance(
            cardNum: String?,
            flowType: String?,
            status: String?,
            direction: String?,
            activity: Boolean,
            contactId: String?,
            merchantId: String?,
            contactName: String?
        ): TransferListFragment {
            val fragment = TransferListFragment()
            val args = Bundle()
            args.putString("card_num", cardNum)
            args.putString("flow_type", flowType)
            args.putString("status", status)
            args.putString("direction", direction)
            args.putString("contact_id", contactId)
            args.putString("merchant_id", merchantId)
            args.putString("contact_name", contactName)
            args.putBoolean("activity", activity)
            fragment.arguments = args
            return fragment
        }
    }

    var visibleToUser: Boolean = true


    /**
     * Obtained from BusFactory in onViewCreated and unregistered in onDestroy.
     */
    var eventBus: EventBus? = null

    var fromActivity: Boolean? = false

    /**
     * Preselection arguments: cardNum picks the account, and the other three pick filter options
     * in showBillData.
     */
    private var cardNum: String? = null
    private var flowType: String? = null
    private var status: String? = null
    private var direction: String? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TransferRefresh) {
        // A pending account change reloads bill data. A non-empty list with bill data re-queries
        // the first page, an empty list reloads bill data, and a non-empty list without bill data
        // requests nothing.
        showContentPage()
        if (accountChanged) {
            accountChanged = false
            presenter.loadBillData(true)
        } else if (groups.size > 0) {
            if (billResult != null && billResult!!.data != null) {
                presenter.submitTransfer(
                    selectedAccount?.type,
                    selectedAccount?.id,
                    binding.timeChoose.tag as String?,
                    getAccountDirection(),
                    getTypeDirection(),
                    getCompleteDirection(),
                    null,
                    null,
                    null,
                    null,
                    true,
                    false,
                    false,
                    true,
                    contactId,
                    merchantId,
                    contactName,
                    false
                )
            }
        } else {
            presenter.loadBillData(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExchangeAccount) {
        // Only raises the flag; the reload happens on the next onResume or TransferRefresh.
        accountChanged = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getString with a default returns that default for a missing or null value, so
            // later checks rely on TextUtils.isEmpty.
            cardNum = arguments?.getString("card_num", "")
            flowType = arguments?.getString("flow_type", "")
            status = arguments?.getString("status", "")
            direction = arguments?.getString("direction", "")
            fromActivity = arguments?.getBoolean("activity", false)
            contactId = arguments?.getString("contact_id", "")
            merchantId = arguments?.getString("merchant_id", "")
            contactName = arguments?.getString("contact_name", "")
        }
        // Built from a string resource; getString needs an attached fragment, which onCreate has.
        defaultDirection = Direction("", getString(R.string.more_page_exit_dialog_nag))
        defaultFlowType = Direction("", getString(R.string.more_page_exit_dialog_nag))
    }

    /**
     * Set only from the arguments in onCreate and sent unchanged with every submitTransfer
     * request.
     */
    var contactId: String? = null
        private set
    var merchantId: String? = null
        private set
    var contactName: String? = null
        private set

    /**
     * The list every adapter here is built on. It is never reassigned in this class, only cleared,
     * appended to or prepended to, with a notify call after each change.
     */
    var groups: java.util.ArrayList<TransferGroup> = ArrayList()
    var adapter: TransferListAdapter? = null
    /**
     * Set from has_prev on replace and prepend results; it decides between a full reload and a
     * backward page on pull-down.
     */
    var hasPrev: Boolean = false
    /**
     * Created once over the adapter that exists at the first replace, then reused.
     */
    var itemDecoration: GroupedLinearItemDecoration? = null

    private var defaultDirection: Direction? = null
    private var defaultFlowType: Direction? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy rather than when the view is destroyed, which is why
        // onViewCreated checks for an existing registration.
        if (eventBus != null) {
            eventBus!!.unregister(this)
        }
    }

}
