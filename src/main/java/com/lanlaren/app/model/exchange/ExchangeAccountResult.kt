/*
 * Wraps an ExchangeAccountData payload with an integer code and a msg string.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class ExchangeAccountResult(
    var code : Int,
    var msg : String,
    var data : ExchangeAccountData
):Serializable
