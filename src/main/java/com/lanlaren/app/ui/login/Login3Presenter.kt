/*
 * Drives the code-login step. One call requests a verification code and the other submits it with
 * the username, country code and type. Each call reports back to the view and registers its
 * subscription for disposal.
 */
package com.lanlaren.app.ui.login

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.RegisterBean
import com.lanlaren.app.model.account.SendMsgResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class Login3Presenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<Login3View>(retrofitHelper) {
    fun registerUser(username: String, verify_code: String, country_code: String, type: String) {
        view.showLoading()
        val sendMsgFlowable = retrofitHelper.loginWithCode(username, verify_code, country_code, type)
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(sendMsgFlowable.subscribeWith(object : CommonSubscriber<RegisterBean?>(view) {
            override fun onNext(result: RegisterBean?) {
                view.showEmptyView()
                view.onRegisterResult(result)
            }

            // Passes null after the base handling, so a failure also reaches onRegisterResult.
            override fun onError(t: Throwable) {
                super.onError(t)
                view.onRegisterResult(null)
            }
        }))
    }

    fun sendVerifyCode(username: String, type: String) {
        view.showLoading()
        // Always requests with the "register" purpose, whatever the caller's flow.
        val sendMsgFlowable = retrofitHelper.sendMsg("register", username, type)
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(sendMsgFlowable.subscribeWith(object : CommonSubscriber<SendMsgResult?>(view) {
            override fun onNext(result: SendMsgResult?) {
                view.showEmptyView()
                view.onSendMsgResult(result)
            }
        }))
    }
}
