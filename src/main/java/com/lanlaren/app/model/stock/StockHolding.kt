/*
 * Envelope pairing an integer code and message with a StockHoldingData payload.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockHolding(
    val code: Int,
    val msg: String,
    val data: StockHoldingData
)
