/*
 * Fetches one message type in pages, marks a single notice read and fetches the unread count,
 * passing each result to the InboxView. Only loadNotices shows and hides the loading state; the
 * other two calls run without it. The isLoadMore flag and the row positions are never sent to the
 * server. They are captured by each subscriber and handed back, so the view can apply the result
 * to the right rows.
 */
package com.lanlaren.app.ui.inbox

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.inbox.InboxResult
import com.lanlaren.app.model.inbox.UnReadNoticeResult
import com.lanlaren.app.net.RetrofitHelper
import java.util.TimeZone
import javax.inject.Inject

class InboxItemListActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<InboxView>(retrofitHelper) {

    /**
     * Loads a page of one message type. last is the id of the last notice shown, "" for the first
     * page.
     */
    fun loadNotices(type: String, last: String, isLoadMore: Boolean) {
        view.showLoading()
        addDisposable(
            retrofitHelper
                .getInboxItems(type, last, "50", TimeZone.getDefault().id)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<InboxResult>(view, false) {
                    override fun onNext(result: InboxResult) {
                        view.hideLoading()
                        // isLoadMore is passed back so the view knows whether to replace groups or
                        // append to them.
                        view.onInboxLoaded(result, isLoadMore)
                    }
                })
        )
    }

    /**
     * No loading state is shown here. The group and child positions come back unchanged with the
     * server's reply.
     */
    fun markNoticeRead(noticeId: String, groupPosition: Int, childPosition: Int) {
        addDisposable(
            retrofitHelper
                .readNotice(noticeId)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                    override fun onNext(result: BaseResult) {
                        view.onReadStatusChanged(result, groupPosition, childPosition)
                    }
                })
        )
    }

    /**
     * Fetches the unread count with no loading state and passes the result to the view, which
     * decides what to do with it.
     */
    fun loadUnReadCount() {
        addDisposable(
            retrofitHelper
                .unreadNotice
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<UnReadNoticeResult>(view) {
                    override fun onNext(result: UnReadNoticeResult) {
                        view.onUnreadCountLoaded(result)
                    }
                })
        )
    }
}
