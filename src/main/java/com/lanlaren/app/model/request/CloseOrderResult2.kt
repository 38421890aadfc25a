/*
 * Pairs an integer code and message with a CloseOrderState payload; as a plain class, it gets no
 * generated equals or copy.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class CloseOrderResult2(
        var code: Int,
        var msg: String,
        var data: CloseOrderState
)
