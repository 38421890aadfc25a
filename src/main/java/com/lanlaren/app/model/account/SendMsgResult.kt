/*
 * Wraps a code, message and SendMsgResultData payload; both classes implement Java Serializable.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class SendMsgResult(
    var code: Int,
    var msg: String,
    var data: SendMsgResultData,
) : Serializable
