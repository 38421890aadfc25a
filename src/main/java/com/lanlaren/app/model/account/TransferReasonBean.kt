/*
 * Serializable reason entry whose code, des and otherText are all non-null Strings.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class TransferReasonBean (
    var code:String,
    var des:String,
    var otherText:String
):Serializable
