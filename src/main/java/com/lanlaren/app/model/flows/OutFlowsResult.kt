/*
 * Pairs a status code and message with the outgoing flows payload.
 */
package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OutFlowsResult (
    var code:Int,
    var msg:String,
    var data: OutFlowsData
)
