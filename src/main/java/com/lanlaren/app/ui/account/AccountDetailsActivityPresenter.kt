/*
 * Loads account details for a currency on behalf of the activity view. It shows loading and runs
 * the Retrofit call through the RxUtil scheduler helper. Each result goes to the view after
 * showEmptyView is called. The subscription is registered through addDisposable, and errors fall
 * to CommonSubscriber's own handling.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.account.AccountDetails
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class AccountDetailsActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<AccountDetailsActivityView>(retrofitHelper) {


    fun loadAccountDetails(currency: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.getAccountDetails(currency)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<AccountDetails>(view, false) {

                    override fun onNext(details: AccountDetails) {
                        view.showEmptyView()
                        view.getAccountDetailsResult(details)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
        )
    }
}
