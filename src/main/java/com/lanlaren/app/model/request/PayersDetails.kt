/*
 * Holds one payer's share of an order: IDs, contact, amount with its display text, status and
 * share content.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

/**
 * Only user_name and avatar accept null.
 */
@JsonBean
data class PayersDetails(
    var split_id: String,
    var order_id: String,
    var uid: String,
    var user_name: String?,
    var contact: String,
    var avatar: String?, // 头像
    var amount: Double,
    var amount_dis: String,
    var status_desc: String,
    var status: Int,
    var type: Int,
    var share_content: String,
    var display_name: String // 显示名称
) : Serializable
