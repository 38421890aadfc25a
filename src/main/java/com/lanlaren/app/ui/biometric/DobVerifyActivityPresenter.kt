/*
 * Sends a birth string to the server through RetrofitHelper and reports the outcome to
 * DobVerifyActivityView. Both requests go through the shared scheduler transformer and are tracked
 * with addDisposable. Each success handler calls showEmptyView before the result callback, so the
 * view can reset its button first.
 */
package com.lanlaren.app.ui.biometric

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.closeAccount.closeAccountSubmit
import com.lanlaren.app.net.CommonRuntimeException
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class DobVerifyActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<DobVerifyActivityView>(retrofitHelper) {

    /**
     * A CommonRuntimeException is passed on as its baseResult, so the view shows the server's
     * message. Any other error gives onDobVerified(null), followed by CommonSubscriber's own error
     * handling.
     */
    fun verifyDob(birth: String?) {
        if (view != null) {
            view.showLoading()
        }
        addDisposable(
            retrofitHelper.validateBirth(birth)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
                    override fun onNext(result: BaseResult?) {
                        this@DobVerifyActivityPresenter.view?.showEmptyView()
                        this@DobVerifyActivityPresenter.view?.onDobVerified(result)
                    }

                    override fun onError(t: Throwable) {
                        this@DobVerifyActivityPresenter.view?.showEmptyView()
                        if (t is CommonRuntimeException) {
                            this@DobVerifyActivityPresenter.view?.onDobVerified(t.baseResult)
                            return
                        }
                        this@DobVerifyActivityPresenter.view?.onDobVerified(null)
                        super.onError(t)
                    }
                })
        )
    }

    /**
     * Only onNext is overridden, so errors go wholly to CommonSubscriber's handling, without a
     * showEmptyView call from here.
     */
    fun submitCloseAccount(birth: String) {
        view.showLoading()
        addDisposable(retrofitHelper.submitCloseAccountBirth(birth).compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<closeAccountSubmit?>(view) {
                override fun onNext(closeAccountSubmit: closeAccountSubmit?) {
                    this@DobVerifyActivityPresenter.view.showEmptyView()
                    this@DobVerifyActivityPresenter.view.onCloseAccountResult(closeAccountSubmit)
                }
            })
        )
    }
}
