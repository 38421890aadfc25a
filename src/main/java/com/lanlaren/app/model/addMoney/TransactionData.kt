/*
 * Carries one transaction's order identifiers, amount, payment URL, status text, a list of extra
 * Fields and flags for return, logout and security mode; amount_dis is the only nullable property.
 */
package com.lanlaren.app.model.addMoney

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class TransactionData(
    var order_no:String,
    var amount:String,
    var account_name:String,
    var fields:ArrayList<Fields>,
    var order_id:String,
    var pay_url:String,
    var description:String,
    var status:String,
    var title:String,
    var can_be_return:Boolean,
    var can_be_logout:Boolean,
    var security_mode:Int,
    var amount_dis:String?,

):Serializable
