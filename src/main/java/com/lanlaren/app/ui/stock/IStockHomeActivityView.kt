/*
 * Screen contract for the stock home page. It receives the home list, a holding and the account,
 * and takes instrument info through three separate callbacks of the same type. Every argument may
 * be null.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.stock.StockAccount
import com.lanlaren.app.model.stock.StockHolding
import com.lanlaren.app.model.stock.StockHomeList

interface IStockHomeActivityView : BaseView {

    fun showStockHomeList(status: StockHomeList?)
    fun showStockHolding(status: StockHolding?)
    fun showStockAccount(status: StockAccount?)
    fun showStockInstInfo(instInfo: StockInstInfoOuterClass.StockInstInfoResult?)
    fun showInstInfoResult(result: StockInstInfoOuterClass.StockInstInfoResult?)
    fun showInstInfo(instInfo: StockInstInfoOuterClass.StockInstInfoResult?)
}
