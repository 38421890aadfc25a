/*
 * Wraps an OpenAccountBean payload with an integer result code and a message string.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OpenAccount(
    var code: Int,
    var msg: String,
    var data: OpenAccountBean
)
