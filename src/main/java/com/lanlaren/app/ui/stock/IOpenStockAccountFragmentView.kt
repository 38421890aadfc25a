/*
 * Screen contract for showing a stock account's status and its popup content, each delivered as a
 * result that may be null.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.stock.StockAccountPopup
import com.lanlaren.app.model.stock.StockAccountStatus

interface IOpenStockAccountFragmentView : BaseView  {

    fun showAccountStatus(account: StockAccountStatus?)

    fun showAccountPopup(account: StockAccountPopup?)

}
