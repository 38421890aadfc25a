package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

/**
 * 股票首页item数据
 */
@JsonBean
data class StockHomeListData(val market: ArrayList<StockItem>, val list: ArrayList<HomeListData>)
