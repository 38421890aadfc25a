/*
 * Pairs a numeric code and a message with one StockAccountPopupData payload.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockAccountPopup(
    val code: Int,
    val msg: String,
    val data: StockAccountPopupData
)
