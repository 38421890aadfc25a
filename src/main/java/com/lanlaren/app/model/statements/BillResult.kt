/*
 * Pairs an integer code and a message with a BillData payload.
 */
package com.lanlaren.app.model.statements

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BillResult(
    var code: Int,
    var msg: String,
    var data: BillData
)
