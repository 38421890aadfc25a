/*
 * Holds one bill order's details, including its payer list and bill info, as a mutable data class
 * that Java serialization can write and read.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

/**
 * Every property is non-null and has no default, so each one must be supplied at construction.
 * Serializing only succeeds if BillInfoData and PayersDetails are Serializable as well.
 */
@JsonBean
data class BillOrderAADetailsData(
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
    var bill_info: BillInfoData,
    var payers: ArrayList<PayersDetails>,
    var share_content: String,
    var type: Int,
    var avg_amount: Double,
    var avg_amount_des: String,
    var total_amount: String,
    var payer_num: Int,
    var show_gif: Boolean
) : Serializable
