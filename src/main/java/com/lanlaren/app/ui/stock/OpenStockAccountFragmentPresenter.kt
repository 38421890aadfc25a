/*
 * Fetches the account status and popup data for the fragment and hands each result to its view.
 * Both loads follow the same order: show loading, run the request through the shared scheduler
 * transformer, then register the subscription with addDisposable. Each response first clears the
 * loading state with showEmptyView and is then delivered unchanged, possibly null.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.stock.StockAccountPopup
import com.lanlaren.app.model.stock.StockAccountStatus
import com.lanlaren.app.net.RetrofitHelper

import javax.inject.Inject

class OpenStockAccountFragmentPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<IOpenStockAccountFragmentView>(retrofitHelper) {
    /**
     * Called from the fragment's apply button when the tip is "underway"; the result reaches
     * showAccountPopup.
     */
    fun loadPopup() {
        view.showLoading()
        addDisposable(
            retrofitHelper.requestStockAccountPopup()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<StockAccountPopup?>(view) {
                    // Only onNext is overridden; every other callback keeps CommonSubscriber's
                    // behaviour for this view.
                    override fun onNext(data: StockAccountPopup?) {
                        view.showEmptyView()
                        view.showAccountPopup(data)
                    }
                })
        )
    }

    /**
     * Called on every fragment resume, so a request is issued each time the screen returns to the
     * foreground.
     */
    fun loadStatus() {
        view.showLoading()
        addDisposable(
            retrofitHelper.requestStockAccountStatus()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<StockAccountStatus?>(view) {
                    override fun onNext(data: StockAccountStatus?) {
                        view.showEmptyView()
                        view.showAccountStatus(data)
                    }
                })
        )
    }
}
