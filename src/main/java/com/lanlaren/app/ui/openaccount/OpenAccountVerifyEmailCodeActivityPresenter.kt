/*
 * Runs the two network calls for the email-code screen and reports each result back to the view.
 * Each call shows loading and applies the shared scheduler transform. On a result it hides loading
 * with showEmptyView and then calls the matching view callback. Each call also registers its
 * disposable with the presenter. Sending a code reports only responses, while submitting also
 * turns an error into a null result so the view can re-enable its button.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.net.RetrofitHelper
import java.util.HashMap
import javax.inject.Inject

/**
 * OpenAccountVerifyEmailCodeActivityPresenter
 * 功能：流程-邮箱验证码
 */
class OpenAccountVerifyEmailCodeActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<OpenAccountVerifyEmailCodeActivityView>(retrofitHelper) {
    
    /**
     * 发送绑定的邮箱（用于开户）
     */
    fun sendEmailCode(email: String) {
        view.showLoading()
        val disposable = retrofitHelper.sendEmailCodeForBind(
            email
        ).compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object :
                CommonSubscriber<SendCodeForBindEmailResult>(view) {
                // Errors fall to CommonSubscriber's own handling, so onSendCodeResult is only
                // reached with a response.
                override fun onNext(t: SendCodeForBindEmailResult) {
                    view.showEmptyView()
                    view.onSendCodeResult(t)
                }
            })
        // Handed to addDisposable so this subscription is tracked with the presenter's others.
        addDisposable(disposable)
    }
    
    /**
     * 邮箱验证码提交
     */
    fun submitVerifyCode(namevalues: HashMap<String, String>) {
        view.showLoading()
        val disposable = retrofitHelper.submitOpenAccount(
            namevalues
        ).compose(RxUtil.rxFlowableSchedulerHelper())
            //订阅者   CommonSubscriber.onNext 回调
            .subscribeWith(object :
                CommonSubscriber<OpenAccountSubmitResult>(view) {
                override fun onNext(t: OpenAccountSubmitResult) {
                    view.showEmptyView()
                    view.onSubmitResult(t)
                }
                
                // Runs the shared error handling first, then hides loading and passes null so
                // onSubmitResult still re-enables submit.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.showEmptyView()
                    view.onSubmitResult(null)
                }
            })
        
        addDisposable(disposable)
    }
}
