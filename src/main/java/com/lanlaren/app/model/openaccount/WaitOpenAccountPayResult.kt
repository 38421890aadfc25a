/*
 * Wraps the pending payment data with a response code and message.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class WaitOpenAccountPayResult(
    var code: Int ,
    var msg: String,
    var data: WaitOpenAccountPayData,
)
