/*
 * Pairs an integer code and a message with a CardActive payload.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CardActiveResult(
    var code: Int,
    var msg: String,
    var data: CardActive
)
