/*
 * Wraps a numeric code, a message string and a SendCodeForBindEmailBean payload, all non-null.
 */
package com.lanlaren.app.model.setting

import com.lanlaren.app.model.JsonBean

@JsonBean
data class SendCodeForBindEmailResult(
    var code: Int,
    var msg: String,
    var data: SendCodeForBindEmailBean
)
