/*
 * Backs the main login page by fetching app config, a default country and verification-code sends.
 * Each call subscribes through CommonSubscriber and is registered for disposal.
 */
package com.lanlaren.app.ui.login

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.CountryBean
import com.lanlaren.app.model.account.ConfigBean
import com.lanlaren.app.model.account.SendMsgResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

/**
 * Login Page
 */
class LoginPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<LoginView>(retrofitHelper) {

    /**
     * Neither shows loading nor calls showEmptyView, so loading state is left to the other calls.
     */
    fun loadConfig() {
        val flowable = retrofitHelper.config
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<ConfigBean?>(view) {
            override fun onNext(configBean: ConfigBean?) {
                view.onConfigLoaded(configBean)
            }
        }))
    }

    /**
     * Fetches one default country, not a list, and delivers it through onCountrySelected.
     */
    fun loadCountryList() {
        view.showLoading()
        val countryFlowable = retrofitHelper.defaultCountry
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(countryFlowable.subscribeWith(object : CommonSubscriber<CountryBean?>(view) {
            override fun onNext(countryBean: CountryBean?) {
                view.showEmptyView()
                view.onCountrySelected(countryBean)
            }
        }))
    }

    fun sendVerifyCode(username: String, type: String) {
        view.showLoading()
        val sendMsgFlowable = retrofitHelper.sendMsg("register", username, type)
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(sendMsgFlowable.subscribeWith(object : CommonSubscriber<SendMsgResult?>(view) {
            override fun onNext(result: SendMsgResult?) {
                view.showEmptyView()
                // Uses the "register" purpose and echoes username and type back with the result,
                // so the view can tell which request replied.
                view.onSendMsgResult(result, username, type)
            }
        }))
    }
}
