/*
 * Wraps a settings response: a code, a message, and an AccountListD payload holding currencies.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AccountListSetting(var code: Int,var msg: String,var data: AccountListD)
