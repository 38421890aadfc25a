/*
 * Screen contract that receives a holdings list and an instrument-info result, either of which may
 * be null.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.stock.HoldingList

interface IStockHoldingView : BaseView  {

    fun showHoldings(status: HoldingList?)
    fun showStockInstInfo(instInfo: StockInstInfoOuterClass.StockInstInfoResult?)

}
