/*
 * Pairs a numeric status code and a message with a TransferCurrencyData payload.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean

@JsonBean
data class TransferCurrencyResult(val code: Int, val msg: String, var data: TransferCurrencyData)
