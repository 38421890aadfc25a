/*
 * Loads the current user's info for VerifySuccessActivity. It shows loading, then runs the request
 * through RxUtil's scheduler helper. Each emitted result clears the loading state through
 * showEmptyView and is then passed to showUserInfo. The subscription is registered with
 * addDisposable.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.UserInfoResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class VerifySuccessActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<VerifySuccessActivityView>(retrofitHelper) {

    fun fetchUserInfo(refresh: Boolean) {
        view.showLoading()
        val flowable = retrofitHelper.userInfo
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<UserInfoResult>(view) {
            override fun onNext(orderHistoryResult: UserInfoResult) {
                view.showEmptyView()
                view.showUserInfo(orderHistoryResult)
            }
        }))
    }
}
