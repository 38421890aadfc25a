/*
 * Wraps a StockAccountStatusRefreshData payload alongside an integer code and a message string.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockAccountStatusRefresh(
    val code: Int,
    val msg: String,
    val data: StockAccountStatusRefreshData
)
