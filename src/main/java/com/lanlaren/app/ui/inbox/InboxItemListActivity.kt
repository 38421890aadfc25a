/*
 * onCreate builds the screen, hands the shared groups list to InboxAdapter and asks
 * InboxItemListActivityPresenter for the first page. Pull-to-refresh reloads from the start.
 * Load-more sends the id of the last notice shown. Results come back through the InboxView
 * callbacks, which clear, extend or edit groups in place and then notify the adapter. When a
 * notice is tapped, its read call goes out and its url is routed at once. A successful reply marks
 * that row read locally, reloads the unread count and posts it as a sticky EvevtNotice.
 */
package com.lanlaren.app.ui.inbox

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlaren.app.R
import com.lanlaren.app.base.BasePresenterActivity
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityInboxItemListBinding
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.inbox.InboxGroup
import com.lanlaren.app.model.inbox.InboxResult
import com.lanlaren.app.model.inbox.UnReadNoticeResult
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.home.event.EvevtNotice
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.CollectionUtils
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

/**
 * The messages of one type ("group_type", titled "group_title"), grouped by date and paged by the
 * id of the last message shown. Opening a message marks it read and routes its url.
 */
@Route(path = "/app/msg_center_item_list")
class InboxItemListActivity : BasePresenterActivity<InboxItemListActivityPresenter>(), InboxView {
    lateinit var viewBinding: ActivityInboxItemListBinding
    /**
     * The adapter holds this same object, so it is only changed in place with clear and addAll and
     * is never reassigned.
     */
    private val groups = ArrayList<InboxGroup>()
    /**
     * Stays "" when the intent has no "group_type". It is sent unchanged with every load.
     */
    private var groupType = ""
    private lateinit var adapter: InboxAdapter

    /**
     * The content view comes from the view binding set in onCreate.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInboxItemListBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        groupType = intent.getStringExtra("group_type") ?: ""
        viewBinding.title.text = intent.getStringExtra("group_title")
        viewBinding.backLayoutBind.btnLeft.setOnClickListener(this)
        viewBinding.smartRefreshLayout.setOnRefreshListener {
            presenter.loadNotices(groupType, "", false)
            // The refresh animation ends as soon as the request starts, not when the reply
            // arrives. setNoMoreData(false) turns load-more back on after an earlier page reported
            // the end.
            viewBinding.smartRefreshLayout.finishRefresh()
            viewBinding.smartRefreshLayout.setNoMoreData(false)
        }
        viewBinding.smartRefreshLayout.setOnLoadMoreListener {
            val lastId = getLastNoticeId()
            // If no group holds a notice there is no id to page from. Load-more then ends with "no
            // more data" instead of sending a request.
            if (TextUtils.isEmpty(lastId)) {
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                presenter.loadNotices(groupType, lastId, true)
            }
        }
        adapter = InboxAdapter(this, false, groups)
        adapter.setOnChildClickListener(object : GroupedRecyclerViewAdapter.OnChildClickListener {
            override fun onChildClick(
                adapter: GroupedRecyclerViewAdapter, holder: BaseViewHolder,
                groupPosition: Int, childPosition: Int
            ) {
                // Taps that BankUtil.isDoubleClick reports as repeats are ignored.
                if (!BankUtil.isDoubleClick()) {
                    val notice = groups[groupPosition].notices[childPosition]
                    // The positions go along with the request so onReadStatusChanged can find the
                    // same row. Routing the url does not wait for the reply.
                    presenter.markNoticeRead(notice.id, groupPosition, childPosition)
                    if (!TextUtils.isEmpty(notice.url)) {
                        RouterUtils.routeUrl(notice.url, this@InboxItemListActivity)
                    }
                }
            }
        })
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        presenter.loadNotices(groupType, "", false)
    }

    /**
     * A first page or refresh replaces groups only when notices is non-null; a null result leaves
     * the current rows. A load-more page that is null or empty ends paging and returns early,
     * before the adapter is notified.
     */
    override fun onInboxLoaded(result: InboxResult?, isLoadMore: Boolean) {
        val notices = result?.data?.notices
        if (isLoadMore) {
            viewBinding.smartRefreshLayout.finishLoadMore()
            if (CollectionUtils.isNullOrEmpty(notices)) {
                viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                return
            }
            // A page that starts on the date of the last group shown joins that group.
            if (groups.isNotEmpty() && groups[groups.size - 1].date == notices!![0].date) {
                // Worked example: the shown groups end with date D2, and the page holds D2 with 3
                // notices, then D1. The 3 notices are appended to the existing D2 group, and only
                // D1 is added as a new group.
                groups[groups.size - 1].notices.addAll(notices[0].notices)
                groups.addAll(notices.subList(1, notices.size))
            } else {
                groups.addAll(notices!!)
            }
        } else if (notices != null) {
            groups.clear()
            groups.addAll(notices)
        }
        adapter.notifyDataChanged()
        // The empty view follows groups after every update, including a refresh that returns no
        // groups.
        adapter.showEmptyView(groups.isEmpty())
    }

    override fun onActionDone(result: BaseResult?) {
        // After an action the list reloads from the first page.
        presenter.loadNotices(groupType, "", false)
    }

    override fun onReadStatusChanged(result: BaseResult?, groupPosition: Int, childPosition: Int) {
        // The bounds check guards against groups having been replaced, for example by a refresh,
        // between the tap and the reply. A null result or a nonzero code leaves the row unread.
        if (result != null && result.code == 0 && groupPosition < groups.size
            && childPosition < groups[groupPosition].notices.size
        ) {
            groups[groupPosition].notices[childPosition].read = 1
            adapter.notifyDataChanged()
            // Reloads the badge count only after a successful local change.
            presenter.loadUnReadCount()
        }
    }

    override fun onUnreadCountLoaded(result: UnReadNoticeResult?) {
        // A sticky post keeps the latest count for subscribers that register later. If getEventBus
        // returns null, nothing is posted.
        BusFactory.getEventBus()?.postSticky(EvevtNotice(result))
    }

    /**
     * Scans groups from last to first and returns the id of the last notice in the last non-empty
     * group. For groups [A: 1, 2] and [B: empty], it returns "2"; with no notices at all it
     * returns "".
     */
    private fun getLastNoticeId(): String {
        for (i in groups.indices.reversed()) {
            if (groups[i].notices.isNotEmpty()) {
                return groups[i].notices[groups[i].notices.size - 1].id
            }
        }
        return ""
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_left && !BankUtil.isDoubleClick()) {
            finish()
        }
    }
}
