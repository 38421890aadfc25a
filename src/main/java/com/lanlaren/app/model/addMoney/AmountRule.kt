/*
 * Holds the digit limits an amount may have, for integer and fraction parts.
 */
package com.lanlaren.app.model.addMoney

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class AmountRule(
    var max_fraction_digits: Int,
    var max_integer_digits: Int
) : Serializable
