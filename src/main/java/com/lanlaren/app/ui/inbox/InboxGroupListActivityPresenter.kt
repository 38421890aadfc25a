/*
 * Loads the message groups for the device's time zone and marks every notice read, passing each
 * result to an InboxGroupListView. Both requests show the loading state before they start and hide
 * it in onNext. Each subscription is registered with addDisposable.
 */
package com.lanlaren.app.ui.inbox

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.inbox.InboxGroupListResult
import com.lanlaren.app.net.RetrofitHelper
import java.util.TimeZone
import javax.inject.Inject

class InboxGroupListActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<InboxGroupListView>(retrofitHelper) {

    fun loadGroups() {
        view.showLoading()
        addDisposable(
            retrofitHelper
                .getInboxGroups(TimeZone.getDefault().id)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<InboxGroupListResult>(view, false) {
                    override fun onNext(result: InboxGroupListResult) {
                        // This runs only when a result arrives in onNext.
                        view.hideLoading()
                        view.onGroupsLoaded(result)
                    }
                })
        )
    }

    fun markAllRead() {
        view.showLoading()
        addDisposable(
            retrofitHelper
                .readAllNotices()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                    override fun onNext(result: BaseResult) {
                        view.hideLoading()
                        view.onActionDone(result)
                    }
                })
        )
    }
}
