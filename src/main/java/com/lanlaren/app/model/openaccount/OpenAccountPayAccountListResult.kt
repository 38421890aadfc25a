/*
 * Wraps a pay account list payload with an integer code and message.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OpenAccountPayAccountListResult(
    var code: Int,
    var msg: String,
    var data: OpenAccountPayAccountListData
)
