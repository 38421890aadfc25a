/*
 * Loads one card's details for the details screen. It shows loading and requests the card on the
 * RxUtil schedulers. On success it calls showEmptyView and then showCardDetails with the result,
 * which may be null. The subscription is added to the presenter's disposables. This subscriber
 * passes false as CommonSubscriber's second argument, unlike the step-2 ones.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class NimuCardDetailsActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<NimuCardDetailsActivityView>(retrofitHelper) {
    fun loadCardDetails(card_id: String) {
        view.showLoading()
        val disposable = retrofitHelper.getNimuCardDetails(card_id)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<NimuCardDetailsResult?>(view, false) {
                override fun onNext(data: NimuCardDetailsResult?) {
                    view.showEmptyView()
                    view.showCardDetails(data)
                }
            })
        addDisposable(disposable)
    }
}
