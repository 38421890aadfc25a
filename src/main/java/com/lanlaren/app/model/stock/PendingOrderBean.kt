/*
 * One order row: id, name and symbol strings, an integer side, and a price kept as a string rather
 * than a number.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class PendingOrderBean(
    val order_id: String,
    val name: String, val symbol: String, val side: Int, val price: String
)
