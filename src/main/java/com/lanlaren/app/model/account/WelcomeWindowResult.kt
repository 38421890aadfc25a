/*
 * Serializable wrapper with an Int code, msg and WelcomeWindowData payload, shaped like
 * TransferReason.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class WelcomeWindowResult(
    var code:Int,
    var msg:String,
    var data:WelcomeWindowData
):Serializable
