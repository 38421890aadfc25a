/*
 * Single-field payload carrying only an integer status, which cannot be null.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockCheckData(
    val status: Int
)
