package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

/**
 * 账单详情
 */
@JsonBean
data class FlowsDetailsResult(
    var code: Int,
    var msg: String,
    var data: FlowsDetailsData,
)
