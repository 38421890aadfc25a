/*
 * Pairs a numeric code and a message with one StockAccountData payload.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockAccount(
    val code: Int,
    val msg: String,
    val data: StockAccountData
)
