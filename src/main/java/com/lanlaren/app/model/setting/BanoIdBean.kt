/*
 * Response envelope: a code and message wrapping one BanoBean payload.
 */
package com.lanlaren.app.model.setting

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BanoIdBean(
        var code: Int,
        var msg: String,
        var data: BanoBean
)
