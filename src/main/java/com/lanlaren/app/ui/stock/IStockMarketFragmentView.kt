/*
 * Screen contract that receives a stock's time-line result and its instrument info, both of which
 * may be null.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.pb.StockInstInfoOuterClass
import com.lanlaren.app.model.pb.TimeLineInfoProto

interface IStockMarketFragmentView : BaseView {
    fun showTimeLine(timeline: TimeLineInfoProto.TimeLineInfoResult?)
    fun showStockInstInfo(instInfo: StockInstInfoOuterClass.StockInstInfoResult?)
}
