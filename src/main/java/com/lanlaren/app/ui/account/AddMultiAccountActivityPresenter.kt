/*
 * Runs the two network requests for the add-account screen and passes their results to the
 * attached view. Each request first shows the loading state, runs through RxUtil's scheduler
 * helper and is registered with addDisposable. On success it calls showEmptyView before passing
 * the result to the view. Every view call is null-safe, so results that arrive after the view is
 * detached are dropped.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.account.AccountApplyResult
import com.lanlaren.app.model.account.MultiAccountList
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class AddMultiAccountActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<AddMultiAccountActivityView>(retrofitHelper) {

    /**
     * The currency is sent with the request and handed back to onAccountApplied, so the view can
     * post it on the bus.
     */
    fun openAccount(currency: String) {
        view?.showLoading()
        addDisposable(
            retrofitHelper.applyAccount(currency)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<AccountApplyResult>(view) {
                    override fun onNext(result: AccountApplyResult) {
                        view?.showEmptyView()
                        view?.onAccountApplied(result, currency)
                    }
                })
        )
    }

    fun loadAccounts() {
        view?.showLoading()
        addDisposable(
            retrofitHelper.getMultiAccounts()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<MultiAccountList>(view, false) {
                    override fun onNext(list: MultiAccountList) {
                        view?.showEmptyView()
                        view?.showMultiAccounts(list)
                    }
                })
        )
    }
}
