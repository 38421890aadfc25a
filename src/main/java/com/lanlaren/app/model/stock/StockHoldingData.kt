package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

/**
 * 持仓数据
 */
@JsonBean
data class StockHoldingData(val pending_num: String, val holdings: ArrayList<StockHoldingItem>)
