/*
 * Holds a response code and message with a plain string data payload.
 */
package com.lanlaren.app.model.ali

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AliZimCid(
    var code:Int,
    var msg:String,
    var data:String,


)
