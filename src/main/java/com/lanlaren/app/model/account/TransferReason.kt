/*
 * Serializable wrapper holding an Int code, msg and a TransferReasonData payload.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class TransferReason (
    var code:Int,
    var msg:String,
    var data:TransferReasonData
):Serializable
