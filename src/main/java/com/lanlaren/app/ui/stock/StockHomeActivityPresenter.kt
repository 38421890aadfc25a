/*
 * Drives the stock home screen by sending Retrofit requests through RetrofitHelper, moving each
 * one onto the schedulers from RxUtil, and handing the results to IStockHomeActivityView. One-shot
 * loads are registered with addDisposable, so RxPresenter owns their lifetime, while the two
 * polling loaders return their Disposable to the caller instead. Instrument responses arrive as
 * raw ResponseBody bytes and are decoded as protobuf StockInstInfoResult messages before they
 * reach the view. The same getStockInst endpoint feeds three view callbacks, showInstInfo,
 * showInstInfoResult and showStockInstInfo, depending on which loader made the request.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.stock.StockAccount
import com.lanlaren.app.model.stock.StockHolding
import com.lanlaren.app.model.stock.StockHomeList
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody

class StockHomeActivityPresenter @Inject constructor(
    retrofitHelper: RetrofitHelper
) : RxPresenter<IStockHomeActivityView>(retrofitHelper) {

    /**
     * Shows the loading state before the request. On success the empty view is shown first and the
     * list is pushed after it, so showStockHomeList runs with the empty state already set. On
     * failure CommonSubscriber's own error handling runs first, then loading is hidden and null is
     * passed to showStockHomeList.
     */
    fun loadHomeList(trade_account: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.getStockHomeList(
                trade_account
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<StockHomeList?>(view, false) {
                    override fun onNext(stockHomeList: StockHomeList?) {
                        view.showEmptyView()
                        view.showStockHomeList(stockHomeList)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        view.hideLoading()
                        view.showStockHomeList(null)
                    }
                })
        )
    }

    /**
     * Decodes the body as a protobuf StockInstInfoResult read from its byte stream. A null body is
     * ignored and nothing reaches the view. Errors go to CommonSubscriber's default handling,
     * because onError is not overridden here.
     */
    fun loadStockInfo(stockId: String, type: String) {
        addDisposable(
            retrofitHelper.getStockInst(
                stockId,
                type
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ResponseBody?>(view) {
                    override fun onNext(stockInfo: ResponseBody?) {
                        if (stockInfo !== null) {
                            val stockInstInfo =
                                StockInstInfoOuterClass.StockInstInfoResult.parseFrom(
                                    stockInfo.byteStream()
                                )
                            view.showInstInfo(stockInstInfo)
                        }
                    }
                })
        )
    }

    // Polls again 3 seconds after each completion, and retries 3 seconds after a failure.
    fun loadStockInfoWithRetry(stockId: String, type: String): Disposable? {
        // repeatWhen subscribes to getStockInst again 3 seconds after each completion, and
        // retryWhen does the same 3 seconds after an error. The loop therefore has no end of its
        // own: a request that finishes at 0 s starts again at 3 s. The Disposable is not handed to
        // addDisposable, so the caller holds it and must dispose it to stop the polling.
        return retrofitHelper.getStockInst(stockId, type)
            .repeatWhen { flowable ->
                flowable.delay(3L, TimeUnit.SECONDS)
            }
            .retryWhen { throwableFlowable ->
                throwableFlowable.delay(3L, TimeUnit.SECONDS)
            }
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribe { stockLine ->
                if (stockLine != null) {
                    val stockInstInfo = try {
                        StockInstInfoOuterClass.StockInstInfoResult.parseFrom(
                            stockLine.byteStream()
                        )
                    } catch (e: IOException) {
                        // An unreadable body is skipped; the next poll tries again.
                        return@subscribe
                    }
                    // Polled results are the market tabs' quotes.
                    view.showInstInfoResult(stockInstInfo)
                }
            }
    }

    /**
     * One-shot account fetch tracked by addDisposable. The result goes straight to
     * showStockAccount, and errors go to CommonSubscriber.
     */
    fun loadAccount(trade_account: String) {
        addDisposable(
            retrofitHelper.getStockAccount(
                trade_account
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<StockAccount>(view) {
                    override fun onNext(account: StockAccount) {
                        view.showStockAccount(account)
                    }
                })
        )
    }

    // Polls again 3 seconds after each completion, and retries 3 seconds after a failure.
    fun loadHoldingWithRetry(trade_account: String): Disposable? {
        // Uses the same 3 second repeat and retry loop as loadStockInfoWithRetry, and the caller
        // again owns the returned Disposable. Because retryWhen absorbs every request failure,
        // CommonSubscriber's error path is not reached by those failures, and only
        // showStockHolding is ever called.
        return retrofitHelper.getStockHolding(trade_account)
            .repeatWhen { flowable ->
                flowable.delay(3L, TimeUnit.SECONDS)
            }
            .retryWhen { throwableFlowable ->
                throwableFlowable.delay(3L, TimeUnit.SECONDS)
            }
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<StockHolding>(view) {
                override fun onNext(account: StockHolding) {
                    view.showStockHolding(account)
                }
            })
    }

    /**
     * One-shot request with the same parsing as loadStockInfo. It reports through
     * showStockInstInfo instead, for the holding row.
     */
    fun refreshStockInfo(stockId: String, type: String) {
        addDisposable(
            retrofitHelper.getStockInst(
                stockId,
                type
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribe({ stockLine ->
                    if (stockLine != null) {
                        val stockInstInfo =
                            StockInstInfoOuterClass.StockInstInfoResult.parseFrom(
                                stockLine.byteStream()
                            )
                        view.showStockInstInfo(stockInstInfo)
                    }
                }, {
                    // On failure the previous info stays on screen.
                })
        )
    }

}
