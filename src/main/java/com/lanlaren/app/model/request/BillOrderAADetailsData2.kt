/*
 * Holds one bill's details as a single Serializable data object, listing its payers as
 * PayersDetails2 entries and typing most amounts as String, except amount, which is a Double.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every property is non-null and has no default, so each must be given at construction; Java
 * serialization of an instance also needs every PayersDetails2 in payers to be serializable.
 */
@JsonBean
data class BillOrderAADetailsData2(
    var order_id: String,
    var amount: Double,
    var amount_dis: String,
    var status: Int,
    var status_desc: String,
    var avatar: String,
    var user_name: String,
    var reason: String,
    var files: ArrayList<String>,
    var create_time: String,
    var pay_time: String,
    var currency: String,
    var payers: ArrayList<PayersDetails2>,
    var share_content: String,
    var type: Int,
    var avg_amount_des: String,
    var received_amount: String,
    var payer_des: String,
    var total_amount: String,
    var payer_num: Int,
    var unpaid_num: Int,
    var show_gif: Boolean,
    var currency_symbol: String
):Serializable
