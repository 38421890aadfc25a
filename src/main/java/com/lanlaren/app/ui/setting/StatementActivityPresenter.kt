/*
 * Fetches the bill-date range and the language list for the statement screen and hands each result
 * to its StatementView callback. Each load shows loading, applies the shared scheduler transform
 * and registers its subscription with addDisposable. On each emission it calls showEmptyView
 * before the matching callback. The two loads are independent and can finish in either order.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.setting.LanguageList
import com.lanlaren.app.model.statements.BillDateResult
import com.lanlaren.app.net.RetrofitHelper
import java.util.TimeZone
import javax.inject.Inject

class StatementActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<StatementView>(retrofitHelper) {
    fun loadBillDate() {
        view.showLoading()
        // The device's default zone ID, such as "Asia/Shanghai", is sent so the server can work
        // out the range for that zone.
        val timeZoneID = TimeZone.getDefault().id
        addDisposable(
            retrofitHelper.getBillDate(timeZoneID)
                .compose(RxUtil.rxFlowableSchedulerHelper<BillDateResult?>())
                .subscribeWith(object :
                    CommonSubscriber<BillDateResult?>(view, false) {
                    override fun onNext(data: BillDateResult?) {
                        // Runs before the callback, so the callback's own visibility changes come
                        // last.
                        view.showEmptyView()
                        view.onBillDateLoaded(data)
                    }
                })
        )
    }

    fun loadLanguages() {
        view.showLoading()
        addDisposable(
            retrofitHelper.getLanguages()
                .compose(RxUtil.rxFlowableSchedulerHelper<LanguageList?>())
                .subscribeWith(object :
                    CommonSubscriber<LanguageList?>(view, true) {
                    override fun onNext(data: LanguageList?) {
                        view.showEmptyView()
                        view.onLanguagesLoaded(data)
                    }
                })
        )
    }
}
