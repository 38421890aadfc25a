package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.stock.StockSearchList
import com.lanlaren.app.net.RetrofitHelper
import javax.inject.Inject

class SearchStockPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<ISearchStockView>(retrofitHelper) {

    fun searchStock(keyword: String) {
        view.showLoading()
        addDisposable(
            retrofitHelper.searchStock(keyword)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<StockSearchList>(view) {
                    override fun onNext(stockSearchList: StockSearchList) {
                        // Every success calls showEmptyView before the result, whatever the list
                        // holds. showSearchResult then handles a null or empty list itself.
                        view.showEmptyView()
                        view.showSearchResult(stockSearchList)
                    }
                })
        )
    }
}
