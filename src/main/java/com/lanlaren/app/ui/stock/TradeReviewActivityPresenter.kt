/*
 * Sends order queries and order submissions through the Retrofit helper and hands each reply to
 * the bound view. Each call builds a Flowable, applies the shared scheduler transformer from
 * RxUtil, and hands the resulting Disposable to addDisposable. A successful result goes to the
 * view's matching show method. A CommonRuntimeException passes its baseResult to the view. Any
 * other error first runs CommonSubscriber's own onError and then gives the view a null result.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.stock.OrderResult
import com.lanlaren.app.model.stock.OrderSubmit
import com.lanlaren.app.net.CommonRuntimeException
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class TradeReviewActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<ITradeReviewActivityView?>(retrofitHelper) {
    /**
     * Looks up one order by account and order id. The view must still be attached when the reply
     * arrives, because every callback dereferences it with !!.
     */
    fun queryOrder(trade_account: String, order_id: String) {
        addDisposable(
            retrofitHelper.getOrderResult(trade_account, order_id)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<OrderResult>(view) {
                    override fun onNext(result: OrderResult) {
                        view!!.showOrderResult(result)
                    }

                    override fun onError(e: Throwable) {
                        if (e is CommonRuntimeException) {
                            view!!.showSubmitResult((e as CommonRuntimeException).baseResult)
                        } else {
                            // The base subscriber handles the error first, and then the view is
                            // told there is no result, so it gets null instead of waiting forever.
                            super.onError(e)
                            view!!.showOrderResult(null)
                        }
                    }
                })
        )
    }

    /**
     * The eight values go to the helper unchanged and in this exact order. Side, order type and
     * time in force are passed as plain integers.
     */
    fun submitOrder(
        trade_account: String,
        symbol: String,
        side: Int,
        share: String,
        price: String,
        orderType: Int,
        timeInForce: Int,
        clientOrderId: String
    ) {
        addDisposable(
            retrofitHelper.submitOrder(
                trade_account,
                symbol,
                side,
                share,
                price,
                orderType,
                timeInForce,
                clientOrderId
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<OrderSubmit>(view) {
                    override fun onNext(submit: OrderSubmit) {
                        view!!.showOrderSubmit(submit)
                    }

                    override fun onError(e: Throwable) {
                        if (e is CommonRuntimeException) {
                            view!!.showCancelResult((e as CommonRuntimeException).baseResult)
                        } else {
                            super.onError(e)
                            view!!.showOrderSubmit(null)
                        }
                    }
                })
        )
    }
}
