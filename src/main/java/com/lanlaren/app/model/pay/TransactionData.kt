/*
 * Holds one payment order as a mutable, Serializable data class: ids, amount, payment URL, status,
 * a Fields list, two Boolean flags and an Int security mode.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class TransactionData(
    var order_no: String,
    var amount: String,
    var account_name: String,
    var fields: ArrayList<Fields>,
    var order_id: String,
    var pay_url: String,
    var description: String,
    var status: String,
    var title: String,
    var can_be_return: Boolean,
    var can_be_logout: Boolean,
    var security_mode: Int
) : Serializable
