/*
 * Presenter for the phone entry screen that runs two network requests and reports them to
 * PhoneActivityView. Each method calls view.showLoading and applies RxUtil's scheduler helper, and
 * on each emitted value it calls view.showEmptyView before handing the value to the matching view
 * callback. Every subscription is registered with addDisposable.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.CountryBean
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class PhoneActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<PhoneActivityView>(
    retrofitHelper
) {
    fun loadCountryCode() {
        view.showLoading()
        retrofitHelper.defaultCountry
            .compose(RxUtil.rxFlowableSchedulerHelper<CountryBean>())
            .subscribeWith(object : CommonSubscriber<CountryBean>(view) {
                override fun onNext(countryBean: CountryBean) {
                    view.showEmptyView()
                    view.showCountryCode(countryBean)
                }
            })
            .also { this.addDisposable(it) }
    }

    fun sendPhoneCode(phone:String) {
        view.showLoading()
        // phone is sent as given, for example "+1-5551234" as built by PhoneActivity.
        retrofitHelper.sendPhoneCodeForModifyPhone(phone)
            .compose(RxUtil.rxFlowableSchedulerHelper<SendCodeForBindEmailResult>())
            .subscribeWith(object : CommonSubscriber<SendCodeForBindEmailResult>(view) {
                override fun onNext(result: SendCodeForBindEmailResult) {
                    view.showEmptyView()
                    view.onSendCodeResult(result)
                }
            })
            .also { this.addDisposable(it) }
    }

}
