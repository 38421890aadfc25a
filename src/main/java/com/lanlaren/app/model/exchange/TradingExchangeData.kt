/*
 * Holds exchange amounts and status text, all kept as strings, plus a list of name/value
 * TradingExchangeItem entries.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class TradingExchangeData (
    var to_amount : String,
    var from_amount : String,
    var status_des : String,
    var description : String,
    var status : String,
    var items : ArrayList<TradingExchangeItem>
) : Serializable
