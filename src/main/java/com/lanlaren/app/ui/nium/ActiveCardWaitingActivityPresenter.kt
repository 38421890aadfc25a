/*
 * Fetches a card's activation status and hands the result to the view, including failures.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.nimucard.CardActiveStatusResult
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class ActiveCardWaitingActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper)
    :RxPresenter<ActiveCardWaitingActivityView>(retrofitHelper)
{

    /**
     * Each call adds one disposable to the presenter. A successful reply calls showEmptyView and
     * then onCardActiveResult. An error is passed on as null, which the activity treats as a
     * reason to poll again.
     */
    fun loadCardStatus(requestId:String) {
        val cardStatus=  retrofitHelper.cardActiveStatus(requestId)
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(cardStatus.subscribeWith(object : CommonSubscriber<CardActiveStatusResult>(view, false){

            override fun onNext(t: CardActiveStatusResult) {
                view.showEmptyView()
                view.onCardActiveResult(t)
            }

            override fun onError(e: Throwable) {
               view.onCardActiveResult(null)
            }
        }))
    }
}
