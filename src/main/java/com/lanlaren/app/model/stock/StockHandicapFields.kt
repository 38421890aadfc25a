/*
 * Envelope pairing an integer code and message with a HandicapFields payload.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockHandicapFields(
    val code: Int,
    val msg: String,
    val data: HandicapFields
)
