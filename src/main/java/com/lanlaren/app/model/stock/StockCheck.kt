/*
 * Envelope pairing an integer code and message with a StockCheckData payload.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockCheck(
    val code: Int,
    val msg: String,
    val data: StockCheckData
)
