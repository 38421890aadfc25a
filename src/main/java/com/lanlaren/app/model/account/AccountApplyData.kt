/*
 * Payload with two String fields, detail_url and account_id, which AccountApplyResult carries as
 * its data.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AccountApplyData(var detail_url:String,var account_id:String)
