/*
 * Wraps the two card-security network calls for the activity. Each call shows loading, runs its
 * Retrofit flowable through the shared scheduler helper and hands each emitted result to the view.
 * Each subscription is then registered with addDisposable.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SecurityResult
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.ui.biometric.EventSecurityResult

import javax.inject.Inject

class NimuCardSecurityActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<NimuCardSecurityActivityView>(retrofitHelper) {

    fun loadCardDetails(card_id: String) {
        view.showLoading()
        val disposable = retrofitHelper.getNimuCardDetails(card_id)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<NimuCardDetailsResult?>(view) {
                override fun onNext(response: NimuCardDetailsResult?) {
                    view.showEmptyView()
                    view.showCardDetails(response)
                }
            })
        addDisposable(disposable)
    }

    /**
     * The event's code, title, description and message go out as null on a first attempt. They are
     * filled in on the retry after a biometric check. The key and value are passed back with the
     * reply so the view can resend them.
     */
    fun submitSecuritySetting(
        card_id: String,
        key: String?,
        value: String?,
        result: EventSecurityResult?,
    ) {
        view.showLoading()
        val disposable = retrofitHelper.submitNimucardSetting(
            card_id, key, value,
            result?.code,
            result?.title,
            result?.description,
            result?.message
        )
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SecurityResult?>(view) {
                // showEmptyView is called before the reply is handed over.
                override fun onNext(response: SecurityResult?) {
                    view.showEmptyView()
                    view.onSecurityResult(response, key, value)
                }
            })
        addDisposable(disposable)
    }
}
