/*
 * Runs the three requests behind the account chooser: the account list, the account settings with
 * their currencies, and setting a default currency. Each one shows loading, composes the request
 * with RxUtil.rxFlowableSchedulerHelper, subscribes with a CommonSubscriber and registers it
 * through addDisposable. It then calls showEmptyView before passing the result on. The activity
 * chains them: setDefaultCurrency ends in showResult, which calls loadAccountList, whose
 * showAccountList calls loadAccountSettings.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.account.AccountListSetting
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class MultiAccountChooseActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<MultiAccountChooseView>(retrofitHelper) {
    fun loadAccountList() {
        view?.showLoading()
        val flowable = retrofitHelper.getAccounts("")
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<AccountList>(view) {
            public override fun onNext(list: AccountList) {
                view?.showEmptyView()
                view?.showAccountList(list)
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        }))
    }

    fun loadAccountSettings() {
        view?.showLoading()
        val flowable = retrofitHelper.getDefaultAccounts()
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<AccountListSetting>(view) {
            public override fun onNext(list: AccountListSetting) {
                view?.showEmptyView()
                view?.showAccountListSetting(list)
            }

            override fun onComplete() {
                super.onComplete()
            }

            // Unlike the other two requests, an error here also hands null to the view, which
            // keeps the adapter it already has.
            override fun onError(t: Throwable) {
                super.onError(t)
                view?.showEmptyView()
                view?.showAccountListSetting(null)
            }
        }))
    }

    /**
     * The currency comes from a row's AccountBean. The activity makes this call only for a row
     * that is not already marked.
     */
    fun setDefaultCurrency(currency: String) {
        view?.showLoading()
        val flowable = retrofitHelper.setDefaultMutilAccounts(currency)
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<BaseResult>(view) {
            public override fun onNext(result: BaseResult) {
                view?.showEmptyView()
                view?.showResult(result)
            }
        }))
    }
}
