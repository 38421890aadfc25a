/*
 * Screen contract for a trade page. It receives the stock account, instrument info, shares, review
 * info, place info and a trade result. Every argument may be null, so each callback must cope with
 * a missing response.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.stock.PlaceInfo
import com.lanlaren.app.model.stock.ReviewInfo
import com.lanlaren.app.model.stock.StockAccount
import com.lanlaren.app.model.stock.StockShares

interface ITradeActivityView: BaseView {

    fun showStockAccount(account: StockAccount?)
    fun showStockInstInfo(instInfo: StockInstInfoOuterClass.StockInstInfoResult?)
    fun showStockShares(shares: StockShares?)
    fun showReviewInfo(info: ReviewInfo?)
    fun showTradeResult(result: BaseResult?)
    fun showPlaceInfo(info: PlaceInfo?)

}
