/*
 * Wraps a PayInfoData payload together with a numeric code and a msg string.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class PayInfo(
    var code: Int,
    var msg: String,
    var data: PayInfoData,
) : Serializable
