/*
 * Pairs a numeric code and a message with one StockAccountStatusData payload.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockAccountStatus(
    val code: Int,
    val msg: String,
    val data: StockAccountStatusData
)
