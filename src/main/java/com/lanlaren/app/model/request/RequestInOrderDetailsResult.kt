/*
 * Wraps the request details with a response code and message.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
class RequestInOrderDetailsResult(
    var code: Int,
    var msg: String,
    var data: RequestInOrderDetailsBean
) : Serializable
