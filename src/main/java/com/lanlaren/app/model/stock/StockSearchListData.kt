package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

/**
 * 搜索数据
 */
@JsonBean
data class StockSearchListData(val list: ArrayList<StockItem>)
