/*
 * Pairs an integer code and a message with a BillDateData payload.
 */
package com.lanlaren.app.model.statements

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BillDateResult(
    var code: Int,
    var msg: String,
    var data: BillDateData
)
