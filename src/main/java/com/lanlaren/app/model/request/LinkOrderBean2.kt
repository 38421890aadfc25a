/*
 * Holds one link order's display and payment fields in a mutable data class with no logic, so
 * equality, hashing and copy span every constructor field.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

/**
 * No field has a default, so each must be supplied; amount is a Double while paid_amount and
 * unpaid_amount are Strings.
 */
@JsonBean
data class LinkOrderBean2(
    var title: String,
    var avatar: String,
    var user_name: String,
    var payer_num: Int,
    var unpaid_num: Int,
    var paid_amount: String,
    var unpaid_amount: String,
    var amount: Double,
    var amount_dis: String,
    var status: Int,
    var status_desc: String,
    var uid: String,
    var type: Int,

    var currency: String,
    var currency_symbol: String,
    var order_id: String,
    var collect_type: Int,
    var classify: String,
    var classify_name: String,
    var payer_des: String,
    var reason: String,

    var files: ArrayList<String>,
    var note_background: String,
    var note_color: String,

    var share_content: String,
    var create_time: String,

    // 动图
    var show_gif: Boolean,
    var gif_title: String,
    var gif_content: String,
    var rate: Int,
)
