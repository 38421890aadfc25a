/*
 * Loads the account types that can be paid for and turns the outcome into a single showAccountList
 * call on the view. loadAccountList shows loading, applies the shared scheduler transformer and
 * registers the subscription through addDisposable. On success it calls showEmptyView and then
 * passes the result on. A CommonRuntimeException is passed on as a null result, and any other
 * error is left to CommonSubscriber.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.openaccount.OpenAccountPayAccountListResult
import com.lanlaren.app.net.CommonRuntimeException
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class OpenAccountPayActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<OpenAccountPayActivityView>(retrofitHelper) {

    fun loadAccountList() {
        view.showLoading()
        addDisposable(
            retrofitHelper.openAccountPayAccounts.compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<OpenAccountPayAccountListResult?>(view, false) {
                    override fun onNext(result: OpenAccountPayAccountListResult?) {
                        view.showEmptyView()
                        view.showAccountList(result)
                    }

                    override fun onError(e: Throwable) {
                        if (e is CommonRuntimeException) {
                            view.showAccountList(null)
                        } else {
                            super.onError(e)
                        }
                    }
                })
        )
    }
}
