package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

/**
 * 持仓子项
 */
@JsonBean
data class StockHoldingItem(val name: String, val symbol: String)
