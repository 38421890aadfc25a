/*
 * Envelope that pairs code and msg with a non-null AddressDenyBean held in data.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AddressDenyResult(
    var code:Int,
    var msg:String,
    var data:AddressDenyBean
) {
}
