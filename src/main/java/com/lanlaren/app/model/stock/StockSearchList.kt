package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

/**
 * 搜索数据
 */
@JsonBean
data class StockSearchList(val code: Int, val msg: String, val data: StockSearchListData)
