/*
 * Pairs a supported flag with a description string, serializably.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class RollOut(
    var supported:Boolean,
    var des:String
): Serializable
