/*
 * Pairs an integer code and message with a Serializable TradingExchangeData payload.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class TradingExchangeResult (
    var code : Int,
    var msg : String,
    var data : TradingExchangeData
) : Serializable
