/*
 * Runs the network calls for the freeze screen. loadCardDetails fetches the card details, and
 * updateCardStatus submits a block change, both through RetrofitHelper with the schedulers from
 * RxUtil. Each call shows loading first, then hands its result to the view, and its subscription
 * is registered with addDisposable.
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

class NimuCardFreezeActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<NimuCardFreezeActivityView>(retrofitHelper) {
    fun loadCardDetails(card_id: String) {
        view.showLoading()
        val subscribe = retrofitHelper.getNimuCardDetails(card_id).compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<NimuCardDetailsResult?>(view) {
                override fun onNext(result: NimuCardDetailsResult?) {
                    view.showEmptyView()
                    view.showCardDetails(result)
                }
            })
        addDisposable(subscribe)
    }

    fun updateCardStatus(card_id: String, block: String?, eventSecurityResult: EventSecurityResult?) {
        view.showLoading()
        // The four security fields are null on a first attempt and are copied from the event when
        // resending after a security check.
        val codes: Int?
        val titles: String?
        val description: String?
        val message: String?
        if (eventSecurityResult != null) {
            codes = eventSecurityResult.code
            titles = eventSecurityResult.title
            description = eventSecurityResult.description
            message = eventSecurityResult.message
        } else {
            codes = null
            titles = null
            description = null
            message = null
        }
        val subscribe = retrofitHelper.submitNimucardBlock(card_id, block, codes, titles, description, message)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<SecurityResult?>(view) {
                override fun onNext(result: SecurityResult?) {
                    view.showEmptyView()
                    // block is passed back so the view can keep it for a resend.
                    view.onSecurityResult(result, block)
                }

                override fun onError(t: Throwable?) {
                    super.onError(t)
                    // After the base error handling, null is reported so the view reloads the card
                    // details.
                    view.onSecurityResult(null, block)
                }
            })
        addDisposable(subscribe)
    }
}
