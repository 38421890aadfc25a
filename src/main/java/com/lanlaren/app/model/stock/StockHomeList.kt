package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

/**
 * 股票首页列表数据
 */
@JsonBean
data class StockHomeList(val code: Int, val msg: String, val data: StockHomeListData)
