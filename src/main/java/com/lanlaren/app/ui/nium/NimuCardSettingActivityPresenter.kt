/*
 * Runs the two network requests behind the card settings screen and hands each result back to the
 * view. Each call shows loading and applies the RxUtil scheduler helper. It registers the
 * subscription through addDisposable. On onNext it calls showEmptyView and then the matching view
 * callback. Anything other than onNext is left to CommonSubscriber.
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

class NimuCardSettingActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<NimuCardSettingActivityView>(retrofitHelper){


    fun loadCardDetails(card_id:String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.getNimuCardDetails(card_id)
                .compose(RxUtil.rxFlowableSchedulerHelper()
                ).subscribeWith(object : CommonSubscriber<NimuCardDetailsResult?>(view) {
                    override fun onNext(response: NimuCardDetailsResult?) {
                        view.showEmptyView()
                        view.showCardDetails(response)
                    }
                })
        )
    }



    /**
     * When result is null, as on the first attempt, the code, title, description and message are
     * all sent as null.
     */
    fun closeCard(card_id:String,result: EventSecurityResult?) {
        view.showLoading()
        addDisposable(
            retrofitHelper.submitNimucardClosed(card_id,result?.code,result?.title,result?.description,result?.message)
                .compose(RxUtil.rxFlowableSchedulerHelper()
                ).subscribeWith(object : CommonSubscriber<SecurityResult?>(view) {
                    override fun onNext(response: SecurityResult?) {
                        view.showEmptyView()
                        view.onSecurityResult(response)
                    }
                })
        )
    }

}
