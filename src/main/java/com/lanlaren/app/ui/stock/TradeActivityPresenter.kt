/*
 * Drives the trade screen. It loads placement info and the stock account, submits a review and
 * then an order, and keeps polling a stock's quote. Each one-shot request runs through RxUtil's
 * scheduler helper and a CommonSubscriber and is tracked with addDisposable. The quote poll
 * instead returns its Disposable, which the caller must hold and dispose to stop polling. Quote
 * responses arrive as raw protobuf bytes and are parsed into StockInstInfoResult before they reach
 * the view.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.stock.PlaceInfo
import com.lanlaren.app.model.stock.ReviewInfo
import com.lanlaren.app.model.stock.StockAccount
import com.lanlaren.app.model.stock.StockShares
import com.lanlaren.app.net.CommonRuntimeException
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TradeActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<ITradeActivityView>(retrofitHelper) {
        /**
         * Fed to repeatWhen. Each completion signal is delayed 3 seconds before it resubscribes,
         * so the next quote request starts about 3 seconds after the previous one completes.
         */
        private fun applyRetryDelay(
            t: Flowable<Any>
        ) = t
            .delay(3, TimeUnit.SECONDS)

        /**
         * Fed to retryWhen. Each error is delayed 3 seconds and then resubscribes, so no error
         * ever reaches the subscriber and failures are retried without limit.
         */
        private fun applyErrorRetryDelay(
            t: Flowable<Throwable>
        ) = t
            .delay(3, TimeUnit.SECONDS)

        /**
         * A null body is skipped. parseFrom reads the body's byte stream directly, so the body
         * must not have been consumed earlier. Only an IOException is caught here.
         */
        private fun parseInstInfo(presenter: TradeActivityPresenter, body: ResponseBody?) {
            if (body != null) {
                try {
                    val stockInfo = StockInstInfoOuterClass.StockInstInfoResult.parseFrom(body.byteStream())
                    presenter.view.showStockInstInfo(stockInfo)
                } catch (e: IOException) {
                    // An unreadable response is skipped; polling continues with the next one.
                }
            }
        }

        /**
         * Calls showLoading before the request, then showEmptyView and showPlaceInfo on success,
         * in the same order as loadStockAccount.
         */
        fun loadPlaceInfo(symbol: String, type: Int) {
            view.showLoading()
            addDisposable(retrofitHelper.getPlaceInfo(symbol, type)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<PlaceInfo>(view) {
                    override fun onNext(info: PlaceInfo) {
                        view.showEmptyView()
                        view.showPlaceInfo(info)
                    }
                }))
        }
        
        /**
         * Unlike the loads, this does not call showLoading. It passes true to CommonSubscriber, as
         * submitOrder does, and also sends bizType, which submitOrder lacks.
         */
        fun submitReview(trade_account: String, symbol: String, side: Int, amount: String, share: String, price: String, 
                         orderType: Int, bizType: Int) {
            addDisposable(retrofitHelper.getReviewInfo(trade_account, symbol, side, amount, share, price, orderType, bizType)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ReviewInfo>(view, true) {
                    override fun onNext(info: ReviewInfo) {
                        view.showReviewInfo(info)
                    }
                }))
        }
        
        fun loadStockAccount(trade_account: String) {
            view.showLoading()
            addDisposable(retrofitHelper.getStockAccount(trade_account)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<StockAccount>(view) {
                    override fun onNext(account: StockAccount) {
                        view.showEmptyView()
                        view.showStockAccount(account)
                    }
                }))
        }
        
        // Requests again 3 seconds after each completion and 3 seconds after each error
        fun subscribeQuote(stockId: String, type: String): Disposable? {
            // Unlike every other request here, this subscription is not passed to addDisposable.
            // Its only handler is the success callback, which retryWhen leaves free of errors.
            return retrofitHelper.getStockInst(stockId, type)
                .repeatWhen { t -> applyRetryDelay(t) }
                .retryWhen { t -> applyErrorRetryDelay(t) }
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribe({ body -> parseInstInfo(this, body)})
        }
        
        fun submitOrder(trade_account: String, symbol: String, side: Int, amount: String, share: String, price: String, orderType: Int) {
            addDisposable(retrofitHelper.getStockShares(trade_account, symbol, side, amount, share, price, orderType)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<StockShares>(view, true) {
                    // A CommonRuntimeException carries a BaseResult, which goes straight to
                    // showTradeResult without the base handling. Any other error gets the base
                    // handling and then showStockShares(null), so the view learns of each failure
                    // through exactly one of these two paths.
                    override fun onError(e: Throwable?) {
                        if (e is CommonRuntimeException) {
                            view.showTradeResult(e.baseResult)
                        } else {
                            super.onError(e)
                            view.showStockShares(null)
                        }
                    }
                    override fun onNext(shares: StockShares) {
                        view.showStockShares(shares)
                    }
                }))
        }

}
