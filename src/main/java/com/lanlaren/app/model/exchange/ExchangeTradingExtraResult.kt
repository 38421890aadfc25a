/*
 * Envelope of code, message and an ExchangeTradingExtra payload; unlike ExchangeTradingCurrencies,
 * it does not implement Serializable.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean

@JsonBean
data class ExchangeTradingExtraResult(
    var code: Int,
    var msg: String,
    var data: ExchangeTradingExtra,
)
