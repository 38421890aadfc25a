/*
 * Screen contract for a stock page. It receives a stock check, handicap fields, instrument info,
 * plain base results and an untyped result object. Every argument may be null, so implementations
 * must handle a missing response.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.stock.StockCheck
import com.lanlaren.app.model.stock.StockHandicapFields

interface IStockActivityView : BaseView {

    fun showStockCheck(check: StockCheck?)
    fun showBaseResult(result: BaseResult?)
    fun showHandicapFields(handicap: StockHandicapFields?)
    fun showStockInstInfo(instInfo: StockInstInfoOuterClass.StockInstInfoResult?)
    fun showBaseResultStatus(result: BaseResult?)
    fun showResultObject(result: Any?)
}
