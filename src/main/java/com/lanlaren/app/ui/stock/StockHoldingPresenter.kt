/*
 * Serves the holdings screen with two requests. loadHoldings fetches the holdings once per call,
 * tracks that subscription with addDisposable, and hands the result to the view. subscribeQuotes
 * polls quotes and returns its Disposable, which the caller must dispose.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.pb.StockInstInfoOuterClass.StockInstInfoResult
import com.lanlaren.app.model.stock.HoldingList
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody

class StockHoldingPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<IStockHoldingView>(retrofitHelper) {
    fun loadHoldings(trade_account: String) {
        view.showLoading()
        addDisposable(retrofitHelper.getHoldingList(trade_account)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<HoldingList>(view) {
                // showEmptyView is called before showHoldings for every result, including a null
                // one.
                public override fun onNext(result: HoldingList?) {
                    view.showEmptyView()
                    view.showHoldings(result)
                }
            }))
    }

    /**
     * stockId is passed to getStockInst as given; the activity sends a comma-joined symbol list.
     * repeatWhen subscribes again three seconds after each completion, and retryWhen does so three
     * seconds after each error, with no limit. Polling therefore goes on until the returned
     * Disposable is disposed.
     */
    fun subscribeQuotes(stockId: String, type: String): Disposable? {
        return retrofitHelper.getStockInst(stockId, type)
            .repeatWhen { t ->
                t.delay(3, TimeUnit.SECONDS)
            }.retryWhen { throwableFlowable ->
                throwableFlowable.delay(3, TimeUnit.SECONDS)
            }
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribe { body: ResponseBody? ->
                if (body != null) {
                    // The body is parsed as a protobuf StockInstInfoResult. An IOException skips
                    // only this response, and polling continues.
                    val result = try {
                        StockInstInfoResult.parseFrom(body.byteStream())
                    } catch (e: IOException) {
                        return@subscribe
                    }
                    view.showStockInstInfo(result)
                }
            }
    }
}
