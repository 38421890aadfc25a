/*
 * Payload holding three identifier strings and the integer status and freeze values, none
 * nullable.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockAccountStatusRefreshData(
    val uid: String,
    val account_id: String,
    val account_no: String,
    val status: Int,
    val freeze: Int
)
