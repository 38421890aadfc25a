/*
 * Holds one payer row of a split payment order, pairing the numeric amount and status code with
 * ready-to-show text.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

/**
 * Serializable, so a whole row can be written to and read back from Java object streams.
 */
@JsonBean
data class PayersDetails2(
    var order_id: String,
    var uid: String,
    var split_id: String,//分账明细id
    var user_name: String,
    var contact: String,
    var avatar: String,
    var amount: Double,
    var amount_dis: String,
    var status_desc: String,
    var status: Int,
    var type: Int,//0-没有标签 1-免责方 2-收款方（所有者）3-代理
    var tag: String,
    var share_content: String,
    var display_name: String, //最近转账用户的真名
    var expend: Boolean,
    var currency_symbol: String,
) : Serializable
