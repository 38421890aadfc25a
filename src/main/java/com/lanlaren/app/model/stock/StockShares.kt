package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

/**
 * 股票详情数据
 */
@JsonBean
data class StockShares(val code: Int, val msg: String, val data: StockSharesData)
