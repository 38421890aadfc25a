/*
 * One fee entry as a name and a value, both kept as strings.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean

@JsonBean
data class ExchangeTradingFee(
    var name: String,
    var value: String,
)
