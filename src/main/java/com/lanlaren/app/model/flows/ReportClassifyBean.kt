/*
 * Pairs a status code and message with a ReportClassifyData payload.
 */
package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

@JsonBean
data class ReportClassifyBean(
    var code: Int,
    var msg: String,
    var data: ReportClassifyData
)
