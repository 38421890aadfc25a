/*
 * Pairs an integer code and message with a CardAboutInfo payload.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class VirtualCardAboutInfoResult(
    var code: Int,
    var msg: String,
    var data: CardAboutInfo
)
