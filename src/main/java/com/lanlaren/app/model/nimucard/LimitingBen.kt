/*
 * Holds one limit's current value, its min and max bounds, and currency display strings.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class LimitingBen(
    var current: Double,
    var min: Double,
    var max: Double,
    var currency: String,
    var symbol: String,
    var icon: String
)
