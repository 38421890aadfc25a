/*
 * Pairs a numeric code and a message with a non-null UserShareData payload.
 */
package com.lanlaren.app.model.setting

import com.lanlaren.app.model.JsonBean

@JsonBean
data class UserShareResult(
    var code: Int,
    var msg: String,
    var data: UserShareData
)
