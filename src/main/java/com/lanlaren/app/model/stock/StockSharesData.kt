package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

/**
 * 股票信息
 */
@JsonBean
data class StockSharesData(val shares: String, val brokerage: String, val quote: ArrayList<FieldBean>)
