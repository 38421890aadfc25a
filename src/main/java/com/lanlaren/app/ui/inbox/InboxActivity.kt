/*
 * Shows the notice inbox as date-grouped lists and keeps it in step with the server through
 * InboxActivityPresenter. Every fetch asks for 50 notices. Pull-to-refresh, retry and the read-all
 * action reload from the start, while load-more passes the id of the last shown notice as its
 * cursor. Results arrive in onInboxLoaded, which either replaces the shared groups list or merges
 * a new page into it, then binds the adapter that reads that same list. Tapping a notice marks it
 * read, reports the click and routes to its url; a successful mark sets the local flag and
 * refreshes the unread count, which is posted as a sticky event.
 */
package com.lanlaren.app.ui.inbox

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlaren.app.MyApplication
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityInboxBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.inbox.InboxGroup
import com.lanlaren.app.model.inbox.InboxResult
import com.lanlaren.app.model.inbox.UnReadNoticeResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.home.event.EvevtNotice
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.Utility
import com.lanlaren.app.widget.CustomDialog2
import com.lanlaren.app.widget.loading.Gloading
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class InboxActivity : BasePresenterActivity<InboxActivityPresenter>(), InboxView {
    lateinit var viewBinding: ActivityInboxBinding
    private var adapter: InboxAdapter? = null
    private var itemDecoration: GroupedLinearItemDecoration? = null
    /**
     * Single list that backs the adapter; it is only changed in place, so an adapter built with
     * this reference sees every later change.
     */
    val groups: ArrayList<InboxGroup> = ArrayList()

    /**
     * The layout comes from view binding in onCreate, so no layout id is supplied here.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * The loading holder wraps frameLayout once; its first callback reloads the first page and its
     * second closes the screen.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(
                viewBinding.frameLayout, true
            ).withRetry({ onRetry() },
                { finish() })
        }
    }

    override fun onRetry() {
        super.onRetry()
        presenter.loadNotices("", "", "50", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews and loadNotices run, because both reach it
        // through viewBinding.
        viewBinding = ActivityInboxBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        initViews()
        presenter.loadNotices("", "", "50", false)
    }

    override fun onResume() {
        super.onResume()
        DataReportUtils.getInstance().trackScreen(this, InboxActivity::class.java.simpleName, "消息中心列表页")
    }

    private fun initViews() {
        viewBinding.activityTitle.text = getString(R.string.inbox_title)
        viewBinding.backBtnLayoutInbox.btnLeft.setOnClickListener(this)
        viewBinding.readAll.setOnClickListener(this)
        // Refresh reloads the first page and clears the no-more-data flag on both the layout and
        // the footer, so load-more works again after the end was reached; the refresh animation is
        // finished at once rather than on the response.
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            presenter.loadNotices("", "", "50", false)
            viewBinding.smartRefreshLayout.finishRefresh()
            viewBinding.smartRefreshLayout.setNoMoreData(false)
            viewBinding.footerInbox.setNoMoreData(false)
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // An empty cursor means no notice is shown, so paging is marked as ended instead of
            // sending a request.
            if (TextUtils.isEmpty(getLastNoticeId())) {
                viewBinding.footerInbox.setNoMoreData(true)
                viewBinding.smartRefreshLayout.setNoMoreData(true)
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                presenter.loadNotices("", getLastNoticeId(), "50", true)
            }
        }
        val manager = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = manager
    }

    /**
     * 连续分页其同一日期下的相同数据合并到一个日期下
     *
     * @param original_groups 原始消息数据分组(全量数据)
     * @param new_groups      新请求的消息数据分组(加载更多的数据)
     */
    private fun mergeGroups(
        original_groups: ArrayList<InboxGroup>,
        new_groups: ArrayList<InboxGroup>
    ) {
        if (CollectionUtils.isNullOrEmpty(new_groups)) {
            return
        }

        val next_first_group = new_groups[0]
        // With no existing groups, nothing is appended.
        if (CollectionUtils.isNullOrEmpty(original_groups)) {
            return
        } else {
            // A page can split one date across the boundary: with a last group D of 3 notices and
            // new groups [D with 2, E with 4], D grows to 5 notices and only E is appended; when
            // the dates differ, all new groups are appended.
            if (original_groups[original_groups.size - 1].date == next_first_group.date) {
                original_groups[original_groups.size - 1].notices.addAll(next_first_group.notices)
                original_groups.addAll(new_groups.subList(1, new_groups.size))
            } else {
                original_groups.addAll(new_groups)
            }
        }
    }

    override fun onUnreadCountLoaded(result: UnReadNoticeResult?) {
        val eventBus = BusFactory.getEventBus()
        eventBus?.postSticky(EvevtNotice(result))
    }

    /**
     * The flag picks the path: load-more merges the page into groups, otherwise groups is replaced
     * by the page. Both paths reuse the adapter when one exists.
     */
    override fun onInboxLoaded(result: InboxResult?, isLoadMore: Boolean) {
        this.showLoadingState()
        var scrollPosition = 0
        if (isLoadMore) {
            if (result != null && result.data != null && result.data?.notices != null) {
                mergeGroups(groups, result.data!!.notices)
                if (adapter == null) {
                    adapter = InboxAdapter(this, false, groups)
                    viewBinding.recyclerView.adapter = adapter
                }
                adapter!!.notifyDataChanged()
            }

            viewBinding.smartRefreshLayout.finishLoadMore()
            // A page that comes back with an empty notices list ends paging on both the layout and
            // the footer.
            if (result != null && result.data != null && CollectionUtils.isNullOrEmpty(result.data!!.notices)) {
                viewBinding.footerInbox.setNoMoreData(true)
                viewBinding.smartRefreshLayout.setNoMoreData(true)
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            if (result != null && result.data != null && result.data!!.notices != null) {
                // Clearing and refilling, instead of assigning a new list, keeps the adapter's
                // reference valid.
                groups.clear()
                groups.addAll(result.data!!.notices)
                if (null != adapter) {
                    adapter!!.notifyDataSetChanged()
                } else {
                    adapter = InboxAdapter(this, false, groups)
                    viewBinding.recyclerView.adapter = adapter
                }
                if (null == itemDecoration) {
                    itemDecoration = GroupedLinearItemDecoration(
                        adapter, 0, null, 0, null,
                        BankUtil.dpToPx(this, 16f), null
                    )
                }
                // Removing before adding keeps the same decoration from being stacked once per
                // refresh.
                viewBinding.recyclerView.removeItemDecoration(itemDecoration!!)
                viewBinding.recyclerView.addItemDecoration(itemDecoration!!)
                adapter!!.showEmptyView(true)
                // Scroll to the first unread notice, if any
                var needLocation = false
                // scrollPosition counts notices up to and including the first unread one, e.g.
                // groups [[read, read], [unread]] give 3; when every notice is read, needLocation
                // stays false and the list does not scroll.
                l@ for (inboxGroup in groups) {
                    for (inboxBean in inboxGroup.notices) {
                        scrollPosition++
                        if (inboxBean.read != 1) {
                            needLocation = true
                            break@l
                        }
                    }
                }
                Utility.i("ddddddsdfs", "---------$scrollPosition")
                if (needLocation) {
                    viewBinding.recyclerView.scrollToPosition(scrollPosition)
                }
            }
        }

        if (null != adapter) {
            // The listener is set again after every load and reads the notice through groups at
            // click time, so the positions refer to the current list.
            adapter!!.setOnChildClickListener(object : GroupedRecyclerViewAdapter.OnChildClickListener {
                override fun onChildClick(
                    adapter: GroupedRecyclerViewAdapter, holder: BaseViewHolder,
                    groupPosition: Int, childPosition: Int
                ) {
                    // Taps that BankUtil.isDoubleClick reports are ignored.
                    if (!BankUtil.isDoubleClick()) {
                        // The positions travel with the request so onReadStatusChanged can update
                        // the same row.
                        presenter.markNoticeRead(
                            groups[groupPosition].notices[childPosition].id,
                            groupPosition, childPosition
                        )
                        presenter.requestByTwoParams(
                            "xitongxiaoxi_page_click_message",
                            groups[groupPosition].notices[childPosition].id
                        )
                        if (groups[groupPosition].notices[childPosition] != null && !TextUtils.isEmpty(
                                groups[groupPosition].notices[childPosition].url
                            )
                        ) {
                            RouterUtils.routeUrl(
                                groups[groupPosition].notices[childPosition].url, MyApplication.instance()
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Runs after mark-all-read and reloads the first page, so the read flags come from the server.
     */
    override fun onActionDone(result: BaseResult?) {
        presenter.loadNotices("", "", "50", false)
    }

    override fun onReadStatusChanged(result: BaseResult?, groupPosition: Int, childPosition: Int) {
        // Only a result with code 0 sets the local read flag; the list is then redrawn and the
        // unread count requested, which onUnreadCountLoaded posts.
        if (result != null && result.code == 0) {
            try {
                groups[groupPosition].notices[childPosition].read = 1
                (viewBinding.recyclerView.adapter as InboxAdapter).notifyDataSetChanged()
                presenter.loadUnReadCount()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Walks groups from the end and returns the id of the last notice in the last non-empty group,
     * or an empty string when no group has notices.
     */
    private fun getLastNoticeId(): String {
        var id = ""
        var i = groups.size
        while (--i >= 0) {
            val groups = groups[i]
            if (!CollectionUtils.isNullOrEmpty(groups.notices)) {
                id = groups.notices[groups.notices.size - 1].id
                break
            }
        }
        return id
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_left -> if (!BankUtil.isDoubleClick()) {
                finish()
            }
            R.id.read_all -> if (!BankUtil.isDoubleClick()) {
                // Read-all asks for confirmation first; only the positive button calls
                // markAllRead, whose result reaches onActionDone.
                val customDialog = CustomDialog2.Builder(this)
                    .setMessage(getString(R.string.inbox_read_all))
                    .setNegativeButton(
                        getString(R.string.inbox_read_all_no)
                    ) { dialog, which -> dialog?.dismiss() }
                    .setPositiveButton(
                        getString(R.string.inbox_read_all_yes)
                    ) { dialog, which ->
                        presenter.markAllRead()
                        dialog?.dismiss()
                    }
                    .create()
                customDialog.show()
            }
            else -> {
            }
        }
    }

    override fun dismissDialog() {
        super.dismissDialog()
        // Whenever the base dismisses its dialog, the loading holder also switches to its success
        // state.
        gloadingHolder?.showLoadSuccess()
    }

    override fun hideLoading() {
        super.hideLoading()
        // After the base hides loading, showEmptyView is also run.
        this.showEmptyView()
    }
}
