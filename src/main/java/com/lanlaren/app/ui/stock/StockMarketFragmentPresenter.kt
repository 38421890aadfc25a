/*
 * Polls the server for a stock's time-line and its instant quote, parses each protobuf response
 * body and passes it to the attached view. Each stream subscribes again 3 seconds after it
 * completes and 3 seconds after a request error, so polling goes on until the returned Disposable
 * is disposed.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.pb.TimeLineInfoProto
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.disposables.Disposable
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StockMarketFragmentPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<IStockMarketFragmentView>(retrofitHelper) {
    /**
     * repeatWhen restarts the request after each completion and retryWhen restarts it after a
     * failure. The error callback is reached when parsing or the view call throws inside the
     * success handler, and that ends the stream.
     */
    fun fetchTimeLine(stockId: String): Disposable? {
        return retrofitHelper
            .getStockHourLine(stockId)
            .repeatWhen { flowable ->
                flowable.delay(3L, TimeUnit.SECONDS)
            }
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .retryWhen { throwableFlowable ->
                throwableFlowable.delay(3L, TimeUnit.SECONDS)
            }
            .subscribe({ responseBody ->
                responseBody?.let {
                    val result = TimeLineInfoProto.TimeLineInfoResult.parseFrom(responseBody.byteStream())
                    view.showTimeLine(result)
                }
            }, { throwable ->
                SentryLogcatAdapter.d("zzzzzzzzzzzzzz", "throwable==========" + throwable.message)
            })
    }

    /**
     * Polls the same way as fetchTimeLine and passes type through to getStockInst. Here retryWhen
     * comes before the scheduler transform, not after it.
     */
    fun fetchChart(stockId: String, type: String): Disposable? {
        return retrofitHelper
            .getStockInst(stockId, type)
            .repeatWhen { flowable ->
                flowable.delay(3L, TimeUnit.SECONDS)
            }
            .retryWhen { throwableFlowable ->
                throwableFlowable.delay(3L, TimeUnit.SECONDS)
            }
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribe({ responseBody ->
                responseBody?.let {
                    val result = StockInstInfoOuterClass.StockInstInfoResult.parseFrom(responseBody.byteStream())
                    view.showStockInstInfo(result)
                }
            }, { throwable ->
                SentryLogcatAdapter.d("zzzzzzzzzzzzzz", "throwable==========" + throwable.message)
            })
    }
}
