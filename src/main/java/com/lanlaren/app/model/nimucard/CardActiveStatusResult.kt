/*
 * Pairs an integer code and a message with a CardActiveStatus payload.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CardActiveStatusResult(
    var code: Int,
    var msg: String,
    var data: CardActiveStatus
)
