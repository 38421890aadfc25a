/*
 * Data class pairing an Int code and a String msg with an AccountApplyData payload held in data.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AccountApplyResult(var code:Int,var msg:String,var data: AccountApplyData)
