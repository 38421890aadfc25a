/*
 * Presenter for the pay-again screen of account opening. Both methods show the loading state and
 * send one request through RetrofitHelper, composed with RxUtil.rxFlowableSchedulerHelper. Each
 * registers its subscription with addDisposable, and on success calls showEmptyView before passing
 * the result to the matching view callback.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.openaccount.WaitOpenAccountPayResult
import com.lanlaren.app.net.CommonRuntimeException
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.Flowable

import javax.inject.Inject

class OpenAccountPayAgainActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<OpenAccountPayAgainActivityView>(retrofitHelper) {
    fun queryOpenAccountPay() {
        view.showLoading()
        // Sends the cancelOpenAccountPay request, whose Flowable is cast to Flowable<BaseResult>;
        // the result goes to the view unchanged.
        val flowable = retrofitHelper.cancelOpenAccountPay().compose(RxUtil.rxFlowableSchedulerHelper()) as Flowable<BaseResult>
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<BaseResult>(view) {
            override fun onNext(t: BaseResult) {
                view.showEmptyView()
                view.onOpenAccountPayResult(t)
            }
        }))
    }

    fun queryWaitOpenAccountPay() {
        view.showLoading()
        val flowable = retrofitHelper.waitOpenAccountPay().compose(RxUtil.rxFlowableSchedulerHelper()) as Flowable<WaitOpenAccountPayResult>
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<WaitOpenAccountPayResult>(view, false) {
            // A CommonRuntimeException reaches the view as a null result and skips the base error
            // handling; every other error still goes through super.onError.
            override fun onError(e: Throwable) {
                if (e is CommonRuntimeException) {
                    view.onWaitOpenAccountPayResult(null)
                    return
                } else super.onError(e)
            }

            override fun onNext(t: WaitOpenAccountPayResult) {
                view.showEmptyView()
                view.onWaitOpenAccountPayResult(t)
            }
        }))
    }
}
