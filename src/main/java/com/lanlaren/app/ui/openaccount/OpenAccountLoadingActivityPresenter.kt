/*
 * Fetches the account-opening state for OpenAccountLoadingActivity. loadOpenAccount shows loading,
 * requests getOpenAccountStateReset with the reset flag on RxUtil's schedulers, and registers the
 * subscription with addDisposable. On success it clears loading with showEmptyView and passes the
 * result to onAccountLoaded. On failure the error goes only to CommonSubscriber's own handling,
 * and onAccountLoaded is not called.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.openaccount.OpenAccount
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class OpenAccountLoadingActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<OpenAccountLoadingActivityView>(retrofitHelper) {

    fun loadOpenAccount(reset: Boolean) {
        view.showLoading()
        addDisposable(
            retrofitHelper.getOpenAccountStateReset(reset)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<OpenAccount>(view, false) {
                    override fun onNext(openAccount: OpenAccount) {
                        view.showEmptyView()
                        view.onAccountLoaded(openAccount)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
        )
    }

}
