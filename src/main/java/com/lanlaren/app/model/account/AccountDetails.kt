/*
 * Pairs a response code and message with an AccountDetailsData payload.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AccountDetails(
    var code: Int,
    var msg: String,
    var data: AccountDetailsData
)
