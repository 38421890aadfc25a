/*
 * Response envelope with an integer code and a message, wrapping an ExchangePairsMap as its data.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class ExchangeTradingCurrencies(
    var code: Int,
    var msg: String,
    var data: ExchangePairsMap,
) : Serializable
