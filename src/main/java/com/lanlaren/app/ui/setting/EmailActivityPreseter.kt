/*
 * Sends the two email-code requests for `EmailActivity`. The methods differ only in the endpoint
 * they call. Each one shows loading, runs the call through `RxUtil`'s scheduler helper and
 * registers the subscription with `addDisposable`. On success it calls `showEmptyView` and then
 * `onSendCodeSuccess`, which is the order the screen relies on to restore its button before
 * leaving. Errors are left to `CommonSubscriber`.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class EmailActivityPreseter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<EmailActivityView>(retrofitHelper) {

    /**
     * Used for type 0, where the account has no bound address yet.
     */
    fun requestBindEmailCode(email: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.sendEmailCodeForBind(email)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult>(view) {
                    override fun onNext(result: SendCodeForBindEmailResult?) {
                        view.showEmptyView()
                        view.onSendCodeSuccess(result)
                    }
                })
        )
    }

    /**
     * Used for type 1, where the current address is being changed.
     */
    fun requestChangeEmailCode(email: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.sendEmailCodeForModifyEmail(email)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult>(view) {
                    override fun onNext(result: SendCodeForBindEmailResult?) {
                        view.showEmptyView()
                        view.onSendCodeSuccess(result)
                    }
                })
        )
    }
}
