/*
 * Pairs a code and message with an OobDetails payload, every class in this chain being
 * Serializable.
 */
package com.lanlaren.app.model.oob

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class OobDetailsResult(
    var code:Int,
    var msg:String,
    var data: OobDetails
): Serializable
