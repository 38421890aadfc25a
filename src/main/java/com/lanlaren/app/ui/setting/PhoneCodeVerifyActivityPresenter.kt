/*
 * Runs the network requests behind a code verification screen. Each public method first shows a
 * loading state on the view, then requests one endpoint through retrofitHelper and applies the
 * shared scheduler transformer. It registers the subscription with addDisposable. When a result
 * arrives, the subscriber clears the loading state with showEmptyView and passes the possibly null
 * result, unchanged, to one matching PhoneCodeVerifyActivityView callback.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.closeAccount.closeAccountSubmit
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

/**
 * The constructor parameter is not a property, so retrofitHelper, view and addDisposable used
 * below all come from RxPresenter.
 */
class PhoneCodeVerifyActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<PhoneCodeVerifyActivityView>(
        retrofitHelper
    ) {
    /**
     * Only onNext is overridden, so a failed submitCloseAccountBirth call is handled entirely by
     * CommonSubscriber, and onCloseAccountSubmitted is not called.
     */
    fun submitCloseAccount() {
        view.showLoading()
        val disposable = retrofitHelper.submitCloseAccountBirth("").compose(RxUtil.rxFlowableSchedulerHelper())
        // Passing the subscription to addDisposable ties it to the presenter's disposal handling
        // rather than leaving it unmanaged.
        addDisposable(disposable.subscribeWith(object : CommonSubscriber<closeAccountSubmit?>(view) {
            override fun onNext(bean: closeAccountSubmit?) {
                // The loading state is cleared before the callback, so the view handles the result
                // with the indicator already dismissed.
                view.showEmptyView()
                view.onCloseAccountSubmitted(bean)
            }
        }))
    }
    /**
     * Sends both code and username to modifyMobile; this is the only method that also reports
     * failures to its callback.
     */
    fun verifyPhoneCode(code: String, username: String){
        view.showLoading()
        val disposable = retrofitHelper.modifyMobile(code, username).compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(disposable.subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
            override fun onNext(bean: BaseResult?) {
                view.showEmptyView()
                view.onVerifyResult(bean)
            }
            // The base error handling runs first, then onVerifyResult(null). The view therefore
            // gets null both for a failed request and for a null success body.
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                view.onVerifyResult(null)
            }
        }))
    }

    /**
     * This method and the next three differ only in the endpoint they call. All four report
     * through onCodeSent, so that callback cannot tell which request answered.
     */
    fun sendBindEmailCode() {
        view.showLoading()
        val disposable = retrofitHelper.sendSecurityCodeByPhone().compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(disposable.subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult?>(view) {
            override fun onNext(bean: SendCodeForBindEmailResult?) {
                view.showEmptyView()
                view.onCodeSent(bean)
            }
        }))
    }

    fun sendUnbindEmailCode() {
        view.showLoading()
        val disposable = retrofitHelper.sendPhoneCodeForCloseAccount().compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(disposable.subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult?>(view) {
            override fun onNext(bean: SendCodeForBindEmailResult?) {
                view.showEmptyView()
                view.onCodeSent(bean)
            }
        }))
    }

    fun sendUnbindPhoneCode() {
        view.showLoading()
        val disposable = retrofitHelper.sendPhoneCodeForModifyEmail().compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(disposable.subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult?>(view) {
            override fun onNext(bean: SendCodeForBindEmailResult?) {
                view.showEmptyView()
                view.onCodeSent(bean)
            }
        }))
    }

    /**
     * The only send method with an argument; phone is passed to sendPhoneCodeForModifyPhone
     * without any check here.
     */
    fun sendPhoneCode(phone: String) {
        view.showLoading()
        val disposable = retrofitHelper.sendPhoneCodeForModifyPhone(phone).compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(disposable.subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult?>(view) {
            override fun onNext(bean: SendCodeForBindEmailResult?) {
                view.showEmptyView()
                view.onCodeSent(bean)
            }
        }))
    }

    /**
     * Reports a SendCodeForBindEmailResult rather than a BaseResult, through onEmailCodeVerified.
     */
    fun verifyEmailCode(code: String) {
        view.showLoading()
        val disposable = retrofitHelper.validatePhoneCode(code).compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(disposable.subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult?>(view) {
            override fun onNext(bean: SendCodeForBindEmailResult?) {
                view.showEmptyView()
                view.onEmailCodeVerified(bean)
            }
        }))
    }

    fun confirmNewEmailCode(code: String) {
        view.showLoading()
        val disposable = retrofitHelper.verifyPhoneCodeForCloseAccount(code).compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(disposable.subscribeWith(object : CommonSubscriber<BaseResult?>(view) {
            override fun onNext(bean: BaseResult?) {
                view.showEmptyView()
                view.onConfirmNewEmailResult(bean)
            }
        }))
    }

    /**
     * Sends code to verifyPhoneCodeForModifyEmail; onConfirmBindResult is called from nowhere else
     * in the presenter.
     */
    fun confirmBindCode(code: String) {
        view.showLoading()
        val disposable = retrofitHelper.verifyPhoneCodeForModifyEmail(code).compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(disposable.subscribeWith(object : CommonSubscriber<BaseResult?>(view) {

            override fun onNext(bean: BaseResult?) {
                view.showEmptyView()
                view.onConfirmBindResult(bean)
            }
        }))
    }
}
