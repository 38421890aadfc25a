/*
 * A single name/value pair, both strings, listed inside TradingExchangeData.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class TradingExchangeItem (
    var name : String,
    var value : String
) : Serializable
