/*
 * Carries one fee value, kept as a String rather than a number.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class UnionFeeData(
    var fee: String
) : Serializable
