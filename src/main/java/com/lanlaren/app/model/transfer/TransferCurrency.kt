/*
 * Holds one currency entry with its display name, icon, code and symbol, plus two integer
 * settings, len and digit; Serializable lets it go through Java serialization.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class TransferCurrency(
    var currency_name: String,
    var icon: String,
    var currency_code: String,
    var symbol: String,
    var len: Int,
    var digit: Int
) : Serializable
