/*
 * Holds one currency conversion quote: the rate, both currency codes, each side's amount as a
 * number and as two strings, a pair label and a refresh flag.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean

@JsonBean
data class ExchangeTradingRate(
    var rate: Double,
    var from_currency: String,
    var to_currency: String,
    var from_amount: Double,
    var to_amount: Double,
    var from_amount_str: String,
    var to_amount_str: String,
    var from_amount_dis: String,
    var to_amount_dis: String,
    var pair: String,
    var need_refresh: Boolean,
    var rate_dis: String
)
