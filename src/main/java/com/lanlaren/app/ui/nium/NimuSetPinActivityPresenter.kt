/*
 * Runs the three network calls behind the PIN screen. Each call shows loading, applies RxUtil's
 * scheduler transformer, registers its subscription through addDisposable, and calls showEmptyView
 * before handing the outcome to the view. Errors become null results: PIN and activation failures
 * go to showPinResult(null), and card list failures go to showCardList(null).
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.CardActiveResult
import com.lanlaren.app.model.nimucard.CardListBean
import com.lanlaren.app.net.RetrofitHelper

import javax.inject.Inject

class NimuSetPinActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
        RxPresenter<NimuSetPinActivityView>(retrofitHelper) {

    /**
     * Any emitted BaseResult reaches showPinResult, which treats every non-null value as success.
     */
    fun submitPin(cardId: String, pin: String?) {
        view.showLoading()
        addDisposable(retrofitHelper.setCardPin(cardId, pin)
                .compose(RxUtil.rxFlowableSchedulerHelper()).subscribeWith(object : CommonSubscriber<BaseResult>(view, false) {

                    override fun onNext(result: BaseResult) {
                        view.showEmptyView()
                        view.showPinResult(result)
                    }

                    // super.onError runs first, so CommonSubscriber's own error handling happens
                    // before the input is reset.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        view.showEmptyView()
                        view.showPinResult(null)
                    }
                }))
    }

    /**
     * Takes pin before cardId, the reverse of submitPin, matching retrofitHelper.activateCard.
     */
    fun activateCard(pin: String?, cardId: String) {
        view.showLoading()
        addDisposable(retrofitHelper.activateCard(pin, cardId).compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<CardActiveResult>(view, false) {
                    override fun onNext(result: CardActiveResult) {
                        view.showEmptyView()
                        view.showCardActive(result)
                    }

                    // A failed activation goes to showPinResult(null), not showCardActive, so the
                    // entered code is cleared.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        view.showEmptyView()
                        view.showPinResult(null)
                    }
                }))
    }

    fun loadCards() {
        view.showLoading()
        addDisposable(retrofitHelper.cardList
                .compose(RxUtil.rxFlowableSchedulerHelper()).subscribeWith(object : CommonSubscriber<CardListBean?>(view) {
                    // The result is nullable, so showCardList gets the same null on an empty
                    // emission as on an error.
                    override fun onNext(result: CardListBean?) {
                        view.showEmptyView()
                        view.showCardList(result)
                    }
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        view.showEmptyView()
                        view.showCardList(null)
                    }
                }))
    }

}
