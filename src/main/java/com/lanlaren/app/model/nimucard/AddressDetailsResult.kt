/*
 * Wraps one AddressDetailsData together with an integer code and a message string.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AddressDetailsResult (
    var code:Int,
    var msg:String,
    var data:AddressDetailsData
)
