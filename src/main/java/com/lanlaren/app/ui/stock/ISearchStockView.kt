/*
 * Screen contract that receives a list of stock search results, which may be null.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.stock.StockSearchList

interface ISearchStockView : BaseView {

    fun showSearchResult(status: StockSearchList?)

}
