/*
 * Requests stock data and the stock add, check and delete calls, and passes each answer to
 * IStockActivityView. Single requests are registered with addDisposable and handled by a
 * CommonSubscriber. The three polling methods instead repeat their request 3 seconds after each
 * completion and retry 3 seconds after each error. They decode the protobuf body and push it to
 * the view, logging decode failures and carrying on. Their Disposable is returned to the caller,
 * who must dispose it to stop the polling.
 */
package com.lanlaren.app.ui.stock

import android.annotation.SuppressLint
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.pb.StockKInfoProto
import com.lanlaren.app.model.pb.TimeLineInfoProto
import com.lanlaren.app.model.stock.StockCheck
import com.lanlaren.app.model.stock.StockHandicapFields
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.disposables.Disposable
import io.sentry.android.core.SentryLogcatAdapter
import okhttp3.ResponseBody
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StockActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<IStockActivityView>(retrofitHelper) {

    /**
     * A one-shot fetch: a null body shows nothing, and any other body is decoded and sent to
     * showStockInstInfo.
     */
    fun fetchStockInstInfo(stockId: String, type: String) {
        addDisposable(
            retrofitHelper.getStockInst(stockId, type)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ResponseBody?>(view) {
                    public override fun onNext(responseBody: ResponseBody?) {
                        if (responseBody != null) {
                            val stockInstInfoResult = StockInstInfoOuterClass.StockInstInfoResult.parseFrom(responseBody.byteStream())
                            view.showStockInstInfo(stockInstInfoResult)
                        }
                    }
                })
        )
    }

    @SuppressLint("CheckResult")
    fun fetchStockInstInfoWithRetry(stockId: String, type: String): Disposable? {
        // repeatWhen resubscribes 3 s after each successful completion, so a request that takes 1
        // s gives a fresh answer about every 4 s. retryWhen resubscribes 3 s after each error,
        // with no limit on attempts.
        val disposable = retrofitHelper.getStockInst(stockId, type)
            .repeatWhen{t ->
                t.delay(
                    3,
                    TimeUnit.SECONDS
                ) //Delay every polling
            }
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .retryWhen { throwableFlowable ->
                throwableFlowable.delay(
                    3,
                    TimeUnit.SECONDS
                ) //Interval time when request error occurs
            }
            .subscribe({ responseBody ->
                handleStockInstInfo(
                    responseBody
                )
            }, { throwable ->
                handleStockInstInfoError(
                    throwable
                )
            })
        // This handle is not passed to addDisposable, so only the caller can stop the polling by
        // disposing it.
        return disposable
    }

    @Throws(IOException::class)
    private fun handleStockInstInfo(responseBody: ResponseBody?) {
        if (responseBody != null) {
            // A body that fails to parse is logged through handleStockInstInfoError and skipped,
            // and polling continues.
            val stockInstInfoResult = try {
                // InvalidProtocolBufferException is an IOException, so this catch covers both a
                // failed read and bytes that do not decode.
                StockInstInfoOuterClass.StockInstInfoResult.parseFrom(responseBody.byteStream())
            } catch (e: IOException) {
                handleStockInstInfoError(e)
                return
            }
            // Only results that decode reach the view; a null body is skipped with nothing logged.
            view.showStockInstInfo(stockInstInfoResult)
        }
    }

    /**
     * Logs only the message, so a throwable without one is logged as 'throwable==========null';
     * nothing is shown on screen.
     */
    private fun handleStockInstInfoError(throwable: Throwable) {
        SentryLogcatAdapter.d(
            "zzzzzzzzzzzzzz",
            "throwable==========" + throwable.message
        )
    }

    @SuppressLint("CheckResult")
    fun fetchStockKInfo(stockId: String, type: String, startTime: String, endTime: String, kType: String): Disposable? {
        return retrofitHelper.getStockLine(stockId, type, startTime, endTime, kType)
            .repeatWhen{t ->
                t.delay(
                    3,
                    TimeUnit.SECONDS
                ) //Delay every polling
            }
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .retryWhen { throwableFlowable ->
                throwableFlowable.delay(
                    3,
                    TimeUnit.SECONDS
                ) //Interval time when request error occurs
            }
            .subscribe({ responseBody ->
                handleStockKInfo(responseBody)
            }, {
                throwable -> handleStockKInfoError(throwable)
            })
    }

    @Throws(IOException::class)
    private fun handleStockKInfo(responseBody: ResponseBody?) {
        if (responseBody != null) {
            val stockInstInfoResult = try {
                StockKInfoProto.StockKInfoResult.parseFrom(responseBody.byteStream())
            } catch (e: IOException) {
                handleStockKInfoError(e)
                return
            }
            // K-line and time-line results both go to showResultObject, so the view receives two
            // protobuf types through one method.
            view.showResultObject(stockInstInfoResult)
        }
    }

    /**
     * Logs the message only, the same way as handleStockInstInfoError.
     */
    private fun handleStockKInfoError(throwable: Throwable) {
        SentryLogcatAdapter.d("zzzzzzzzzzzzzz", "throwable==========" + throwable.message)
    }

    @SuppressLint("CheckResult")
    fun fetchTimeLine(stockId: String): Disposable? {
        // Polls getStockHourLine for one stock with the same 3-second repeat and retry delays; the
        // caller must keep the returned handle and dispose it.
        return retrofitHelper.getStockHourLine(stockId)
            .repeatWhen{t -> t.delay(
                3,
                TimeUnit.SECONDS
            ) //Delay every polling
            }
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .retryWhen { throwableFlowable ->
                throwableFlowable.delay(
                    3,
                    TimeUnit.SECONDS
                ) //Interval time when request error occurs
            }
            .subscribe({ responseBody ->
                handleTimeLineInfo(responseBody)
            }, { throwable ->
                handleTimeLineInfoError(
                    throwable
                )
            })
    }

    @Throws(IOException::class)
    private fun handleTimeLineInfo(responseBody: ResponseBody?) {
        if (responseBody != null) {
            // A malformed body is logged and skipped, and polling continues, as for the other polled results.
            val timeLineInfoResult = try {
                TimeLineInfoProto.TimeLineInfoResult.parseFrom(responseBody.byteStream())
            } catch (e: IOException) {
                handleTimeLineInfoError(e)
                return
            }
            view.showResultObject(timeLineInfoResult)
        }
    }

    private fun handleTimeLineInfoError(throwable: Throwable) {
        SentryLogcatAdapter.d(
            "zzzzzzzzzzzzzz",
            "throwable==========" + throwable.message
        )
    }

    /**
     * Reports through showBaseResultStatus, whereas cancelOrder's answer goes to showBaseResult,
     * so the two results arrive at different view methods.
     */
    fun submitOrder(trade_account: String, symbol: String, name: String) {
        addDisposable(
            retrofitHelper.addStock(trade_account, symbol, name)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                    override fun onNext(baseResult: BaseResult) {
                        view.showBaseResultStatus(baseResult)
                    }
                })
        )
    }

    /**
     * A single request with no polling; the StockCheck answer is passed straight to
     * showStockCheck.
     */
    fun checkOrder(trade_account: String, symbol: String) {
        addDisposable(
            retrofitHelper.checkStock(trade_account, symbol)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<StockCheck>(view) {
                    override fun onNext(stockCheck: StockCheck) {
                        view.showStockCheck(stockCheck)
                    }
                })
        )
    }

    fun cancelOrder(trade_account: String, symbol: String) {
        addDisposable(
            retrofitHelper.deleteStock(trade_account, symbol)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<BaseResult>(view) {
                    override fun onNext(baseResult: BaseResult) {
                        view.showBaseResult(baseResult)
                    }
                })
        )
    }

    /**
     * A single request whose StockHandicapFields answer goes unchanged to showHandicapFields; it
     * is registered with addDisposable like the other one-shot calls.
     */
    fun fetchHandicap(trade_account: String, symbol: String) {
        addDisposable(
            retrofitHelper.getStockHandicapFields(trade_account, symbol)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<StockHandicapFields>(view) {
                    override fun onNext(stockHandicapFields: StockHandicapFields) {
                        view.showHandicapFields(stockHandicapFields)
                    }
                })
        )
    }
}
