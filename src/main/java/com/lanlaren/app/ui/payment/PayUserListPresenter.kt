/*
 * Asks the server for the "bpay" agreement and passes the reply to the screen.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.account.AgreementResult
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PayUserListPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<PayUserListView>(retrofitHelper) {

    /**
     * Shows loading, then fetches on RxUtil's schedulers. onNext clears loading with showEmptyView
     * before forwarding the result. The disposable is tracked by RxPresenter.
     */
    fun checkBpayAgreement() {
        view?.showLoading()
        val subscriber: Disposable =
            retrofitHelper.getAgreement("bpay").compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<AgreementResult?>(view) {
                    override fun onNext(result: AgreementResult?) {
                        view?.showEmptyView()
                        view?.onAgreementResult(result)
                    }
                })
        addDisposable(subscriber)
    }

}
