/*
 * A plain class rather than a data class, so it gets no generated equals or copy; it pairs a code
 * and a message with a BillBean payload.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
class  BillResult (
    var code: Int,
    var msg: String,
    var data: BillBean
)
