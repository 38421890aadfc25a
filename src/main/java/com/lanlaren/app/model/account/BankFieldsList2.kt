/*
 * Same code-and-message shape as BankFieldsList, but its payload is a BankFieldsGroup.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BankFieldsList2(
    var code: Int,
    var msg: String,
    var data: BankFieldsGroup
)
