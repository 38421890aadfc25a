/*
 * Pairs an icon string with a description string for one instruction entry.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean

@JsonBean
data class Instruction(
    var icon: String,
    var des: String
)
