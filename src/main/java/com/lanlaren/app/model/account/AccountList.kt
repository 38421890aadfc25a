/*
 * Wraps an account-list response: a numeric code, a message, and an AccountListData payload.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AccountList(var code: Int,var msg: String,var data: AccountListData)
