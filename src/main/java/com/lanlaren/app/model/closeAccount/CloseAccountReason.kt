/*
 * Wraps a CloseAccountReasonResult with a code and message; Java serialization of this class also
 * requires that result type to be Serializable.
 */
package com.lanlaren.app.model.closeAccount

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class CloseAccountReason(
    var code: Int,
    var msg: String,
    var data: CloseAccountReasonResult
) : Serializable
