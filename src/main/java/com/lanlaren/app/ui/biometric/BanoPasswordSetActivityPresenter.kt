/*
 * Sends the activity's three password requests through RetrofitHelper and reports each outcome to
 * the view. Each method applies the shared scheduler transformer and passes onNext results to the
 * matching view callback. On error it passes null first and then hands the error to
 * CommonSubscriber, so the view treats null as failure. Every subscription is registered through
 * addDisposable.
 */
package com.lanlaren.app.ui.biometric

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class BanoPasswordSetActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<BanoPasswordSetActivityView?>(retrofitHelper) {
    fun checkFirstPassword(firstPwd: String?) {
        // Only this check shows loading. All three methods call showEmptyView once a result or an
        // error arrives.
        view?.showLoading()
        val subscribe = retrofitHelper.formatSecurityCode(firstPwd)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                override fun onNext(result: BaseResult?) {
                    view?.showEmptyView()
                    view?.onFirstPasswordChecked(result)
                }

                override fun onError(e: Throwable) {
                    view?.showEmptyView()
                    view?.onFirstPasswordChecked(null)
                    super.onError(e)
                }
            })
        addDisposable(subscribe)
    }

    fun verifyPassword(confirmPwd: String?) {
        val subscribe = retrofitHelper.setSecurityCode(confirmPwd)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                override fun onNext(result: BaseResult?) {
                    view?.showEmptyView()
                    view?.onPasswordSet(result)
                }

                override fun onError(e: Throwable) {
                    view?.showEmptyView()
                    view?.onPasswordSet(null)
                    super.onError(e)
                }
            })
        addDisposable(subscribe)
    }

    /**
     * birth is sent with the new password for the reset request.
     */
    fun resetPassword(confirmPwd: String?, birth: String?) {
        val subscribe = retrofitHelper.modifySecurityCode(confirmPwd, birth)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                override fun onNext(result: BaseResult?) {
                    view?.showEmptyView()
                    view?.onPasswordReset(result)
                }

                override fun onError(e: Throwable) {
                    view?.showEmptyView()
                    view?.onPasswordReset(null)
                    super.onError(e)
                }
            })
        addDisposable(subscribe)
    }
}
