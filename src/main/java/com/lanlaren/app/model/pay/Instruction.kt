/*
 * Pairs a des text with an icon string; both are required and mutable.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class Instruction (
    var des : String,
    var icon : String,
) : Serializable
