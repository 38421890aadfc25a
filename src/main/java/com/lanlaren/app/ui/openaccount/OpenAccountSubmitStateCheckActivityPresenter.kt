/*
 * Runs the state-check screen's two network calls and passes each reply back to the view. Each
 * call first shows loading and then applies RxUtil's scheduler helper. It subscribes with a
 * CommonSubscriber, which on success calls showEmptyView and then the matching view callback. Each
 * subscription is registered with addDisposable.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.openaccount.SubmitStateCheckResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class OpenAccountSubmitStateCheckActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
        RxPresenter<OpenAccountSubmitStateCheckActivityView>(retrofitHelper) {

    fun loadStateCheck() {
        view.showLoading()
        val disposable = retrofitHelper.getOpenAccountSubmitState()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<SubmitStateCheckResult>(view, false) {
                    override fun onNext(t: SubmitStateCheckResult?) {
                        view.showEmptyView()
                        view.showStateCheckResult(t)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                    }
                })
        // Registers the subscription with RxPresenter rather than leaving it untracked.
        addDisposable(disposable)
    }

    fun submitState() {
        view.showLoading()
        // The reply is passed to showSubmitResult. That method uses the earlier state data in
        // `result`, not this response.
        val disposable = retrofitHelper.cancelOpenAccountAuthorization()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                    override fun onNext(t: BaseResult?) {
                        view.showEmptyView()
                        view.showSubmitResult(t)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                    }
                })
        addDisposable(disposable)
    }
}
