/*
 * Fetches pending orders and cancels orders for IStockPendingView, tracking each request with
 * addDisposable and delivering results through a CommonSubscriber. A finished cancel always
 * reaches the view's showPendingResult, whether it succeeded or failed, so the view can reload its
 * list.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.stock.PendingOrder
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class StockPendingPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<IStockPendingView>(retrofitHelper) {
	
	fun loadPendingOrders(trade_account: String) {
		view.showLoading()
		addDisposable(retrofitHelper.getPendingOrders(trade_account)
				.compose(RxUtil.rxFlowableSchedulerHelper())
				.subscribeWith(object : CommonSubscriber<PendingOrder>(view) {
					override fun onNext(order: PendingOrder) {
						view.showEmptyView()
						view.showPendingOrder(order)
					}
				}))
	}
	
	fun cancelOrder(trade_account: String, order_id: String) {
		addDisposable(retrofitHelper.cancelOrder(trade_account, order_id)
				.compose(RxUtil.rxFlowableSchedulerHelper())
				.subscribeWith(object : CommonSubscriber<BaseResult>(view) {
					// After the base error handling, null is passed on so the view still reloads
					// the list and the row's spinner gets reset.
					override fun onError(e: Throwable?) {
						super.onError(e)
						view.showPendingResult(null)
					}
					override fun onNext(t: BaseResult?) {
						view.showPendingResult(t)
					}
				}))
	}
}
