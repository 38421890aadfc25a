/*
 * Holds one account's display strings and identifiers, plus a from_acccount flag and an integer
 * account_type.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

/**
 * Every property is a non-null var, and the record can be serialized whole.
 */
@JsonBean
data class AccountItem(
    var symbol: String,
    var currency_name: String,
    var icon: String,
    var currency_code: String,
    var account_id: String,
    var amount_dis: String,
    var from_acccount: Boolean,
    var account_type: Int
): Serializable
