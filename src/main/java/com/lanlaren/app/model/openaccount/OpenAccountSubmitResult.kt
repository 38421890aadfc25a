/*
 * Wraps an OpenAccountSubmitBean payload with an integer code and message string.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OpenAccountSubmitResult(
    var code: Int,
    var msg: String,
    var data: OpenAccountSubmitBean
)
