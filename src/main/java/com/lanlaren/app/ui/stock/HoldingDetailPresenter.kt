/*
 * Requests one holding's detail for a trade account and a symbol, showing loading first. The
 * request runs through RxUtil's scheduler helper. Each result clears the loading state through
 * showEmptyView before it reaches showHoldingDetail. The subscription is registered with
 * addDisposable.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.stock.HoldingDetail
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class HoldingDetailPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<IHoldingDetailView>(retrofitHelper) {

    fun fetchHoldingDetail(trade_account : String, symbol: String) {
        view.showLoading()
        val flowable = retrofitHelper.getHoldingDetail(trade_account, symbol)
            .compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<HoldingDetail>(view) {
            override fun onNext(stockAccount: HoldingDetail) {
                view.showEmptyView()
                view.showHoldingDetail(stockAccount)
            }
        }))
    }

}
