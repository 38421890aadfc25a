/*
 * Runs the inbox network calls for InboxView: fetching a page of notices, marking one or all
 * notices read and fetching the unread count. Each call goes through RetrofitHelper, runs on
 * RxUtil's schedulers and is registered with addDisposable. Its result reaches one view callback
 * after view.showEmptyView. Only loadNotices and markAllRead call view.showLoading first.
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

class InboxActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<InboxView>(retrofitHelper) {
    /**
     * first and last bound the page by notice id; the activity always sends an empty first and
     * uses last as the load-more cursor. The device's default time zone id goes with each request,
     * and isLoadMore is only passed back to the view.
     */
    fun loadNotices(
        first: String,
        last: String,
        page_size: String,
        isLoadMore: Boolean
    ) {
        view.showLoading()
        addDisposable(
            retrofitHelper
                .getInboxes(
                    first, last, page_size,
                    TimeZone.getDefault().id
                )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<InboxResult>(view, false) {
                    override fun onNext(result: InboxResult) {
                        view.showEmptyView()
                        view.onInboxLoaded(result, isLoadMore)
                    }
                })
        )
    }

    /**
     * The view answers by reloading the first page in onActionDone.
     */
    fun markAllRead() {
        view.showLoading()
        addDisposable(
            retrofitHelper
                .readAllNotices()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                    override fun onNext(result: BaseResult) {
                        view.showEmptyView()
                        view.onActionDone(result)
                    }
                })
        )
    }

    /**
     * The positions are not sent to the server; they come back with the result so the view can
     * update that row.
     */
    fun markNoticeRead(notice_id: String, groupPosition: Int, childPosition: Int) {
        addDisposable(
            retrofitHelper
                .readNotice(notice_id)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                    override fun onNext(result: BaseResult) {
                        view.showEmptyView()
                        view.onReadStatusChanged(result, groupPosition, childPosition)
                    }
                })
        )
    }

    /**
     * The view posts the count as a sticky event.
     */
    fun loadUnReadCount() {
        addDisposable(
            retrofitHelper
                .unreadNotice
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<UnReadNoticeResult>(view) {
                    override fun onNext(result: UnReadNoticeResult) {
                        view.showEmptyView()
                        view.onUnreadCountLoaded(result)
                    }
                })
        )
    }
}
