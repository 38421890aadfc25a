/*
 * Response envelope: a code and message wrapping one SeverState payload.
 */
package com.lanlaren.app.model.serverstate

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class SeverStateBean(
    var code: Int,
    var msg: String,
    var data: SeverState
) : Serializable
