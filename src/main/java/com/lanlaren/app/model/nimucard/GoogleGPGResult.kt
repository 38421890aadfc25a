/*
 * Wraps one GoogleGPGBean payload with a numeric code and a message string.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class GoogleGPGResult(
    var code: Int,
    var msg: String,
    var data: GoogleGPGBean
)
