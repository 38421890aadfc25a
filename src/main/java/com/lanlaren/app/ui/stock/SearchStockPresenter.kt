/*
 * Sends keyword searches for the search screen and keeps at most one of them alive: a new search
 * or cancelSearch disposes the previous request first. Results reach the view through
 * showEmptyView followed by showSearchResult.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.stock.StockSearchList
import com.lanlaren.app.net.RetrofitHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchStockPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<ISearchStockView>(retrofitHelper) {

    /**
     * The search in flight. A newer search or a cleared field ends it, so its late answer cannot
     * overwrite the list.
     */
    private var searchDisposable: Disposable? = null

    fun searchStock(keyword: String) {
        searchDisposable?.dispose()
        view.showLoading()
        // The request is registered with addDisposable and also kept in searchDisposable, so both
        // the presenter's own cleanup and the next search can end it.
        addDisposable(
            retrofitHelper.searchStock(keyword)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<StockSearchList>(view) {
                    override fun onNext(stockSearchList: StockSearchList) {
                        view.showEmptyView()
                        view.showSearchResult(stockSearchList)
                    }
                }).also { searchDisposable = it }
        )
    }

    fun cancelSearch() {
        searchDisposable?.dispose()
        view?.hideLoading()
    }
}
