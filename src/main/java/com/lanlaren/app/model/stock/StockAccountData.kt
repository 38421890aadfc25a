/*
 * Holds an inner code plus balance, currency, currency icon and equity, all as strings.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockAccountData(
    val code: Int,
    val balance: String,
    val currency: String,
    val currency_icon: String,
    val equity: String
)
