/*
 * Runs the nine server calls of the email code screen, and each one follows the same path. It
 * shows loading on the view, calls one RetrofitHelper request and applies
 * RxUtil.rxFlowableSchedulerHelper. On the first item it clears loading with showEmptyView, then
 * passes the result to one EmailCodeVerifyActivityView callback. Each subscription goes through
 * addDisposable, so its lifetime follows RxPresenter's disposal. The presenter keeps no state
 * between calls, so the view decides the order of the send, resend and verify calls.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.net.RetrofitHelper

import javax.inject.Inject

class EmailCodeVerifyActivityPresenter @Inject constructor(
    retrofitHelper: RetrofitHelper
) : RxPresenter<EmailCodeVerifyActivityView>(retrofitHelper) {

    fun fetchVerifyState() {
        // Loading is shown before the request; only onNext below clears it, so any failure path is
        // left to CommonSubscriber, which receives the view.
        view.showLoading()
        // The request for this step is closeAccount, with no arguments, and its answer reaches the
        // view as onVerifyStateFetched.
        retrofitHelper.closeAccount()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                // showEmptyView runs before the callback, so the loading state is already gone
                // when the view reacts to the result.
                override fun onNext(result: BaseResult) {
                    view.showEmptyView()
                    view.onVerifyStateFetched(result)
                }
            })
            .let(::addDisposable)
    }

    fun verifyEmailCode(code: String, email: String) {
        view.showLoading()
        // code and email go to modifyEmail in that order; swapping them would send the email in
        // the code position.
        retrofitHelper.modifyEmail(code, email)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(result: BaseResult) {
                    view.showEmptyView()
                    view.onEmailCodeVerified(result)
                }
            })
            .let(::addDisposable)
    }

    fun sendBindEmailCode(email: String) {
        view.showLoading()
        // Four methods report through onCodeSent with the same result type, so the callback alone
        // does not tell the view which request produced it.
        retrofitHelper.sendEmailCodeForBind(email)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult>(view) {
                override fun onNext(result: SendCodeForBindEmailResult) {
                    view.showEmptyView()
                    view.onCodeSent(result)
                }
            })
            .let(::addDisposable)
    }

    fun resendBindCode() {
        view.showLoading()
        // Takes no email; it calls sendEmailCodeForCloseAccount rather than sendEmailCodeForBind.
        retrofitHelper.sendEmailCodeForCloseAccount()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult>(view) {
                override fun onNext(result: SendCodeForBindEmailResult) {
                    view.showEmptyView()
                    view.onCodeSent(result)
                }
            })
            .let(::addDisposable)
    }

    fun sendCodeToEmail(email: String) {
        view.showLoading()
        retrofitHelper.sendEmailCodeForModifyEmail(email)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult>(view) {
                override fun onNext(result: SendCodeForBindEmailResult) {
                    view.showEmptyView()
                    view.onCodeSent(result)
                }
            })
            .let(::addDisposable)
    }

    fun resendCode() {
        view.showLoading()
        // Also takes no arguments; the request is sendEmailCodeForModifyMobile.
        retrofitHelper.sendEmailCodeForModifyMobile()
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult>(view) {
                override fun onNext(result: SendCodeForBindEmailResult) {
                    view.showEmptyView()
                    view.onCodeSent(result)
                }
            })
            .let(::addDisposable)
    }

    fun submitEmailCode(code: String) {
        view.showLoading()
        // Only the code is sent; the email address is not passed again here.
        retrofitHelper.verifyEmailCodeForBind(code)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(result: BaseResult) {
                    view.showEmptyView()
                    view.onCodeSubmitted(result)
                }
            })
            .let(::addDisposable)
    }

    fun submitCodeStep(code: String) {
        view.showLoading()
        retrofitHelper.verifyEmailCodeForCloseAccount(code)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(result: BaseResult) {
                    view.showEmptyView()
                    view.onCodeStepDone(result)
                }
            })
            .let(::addDisposable)
    }

    fun confirmCode(code: String) {
        view.showLoading()
        retrofitHelper.verifyEmailCodeForModifyMobile(code)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                override fun onNext(result: BaseResult) {
                    view.showEmptyView()
                    view.onCodeConfirmed(result)
                }
            })
            .let(::addDisposable)
    }
}
