/*
 * Data class bundling title, description and icon strings with nested tips, account and more_info
 * objects, none nullable.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockAccountStatusData(
    val description: String,
    val title: String,
    val icon: String,//图标
    val tips: StockAccountTipsData,//提示信息
    val account: OpenStockAccount,
    val more_info: OpenStockAccountMoreInfo
)
