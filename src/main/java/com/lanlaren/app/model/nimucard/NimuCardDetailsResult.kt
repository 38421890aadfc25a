/*
 * Wraps one NimuCardDetailsData payload together with a numeric code and a msg string.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class NimuCardDetailsResult(
    var code: Int,
    var msg: String,
    var data: NimuCardDetailsData
)
