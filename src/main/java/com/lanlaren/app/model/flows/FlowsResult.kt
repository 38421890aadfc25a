package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

/**
 * 账单
 */
@JsonBean
data class FlowsResult(
    var code: Int,
    var msg: String,
    var data: FlowsData,
)
