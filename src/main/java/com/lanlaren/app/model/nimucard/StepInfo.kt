/*
 * Pairs a String key with a Boolean value, neither nullable nor defaulted.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StepInfo(

    var key: String,
    var value: Boolean,
)
