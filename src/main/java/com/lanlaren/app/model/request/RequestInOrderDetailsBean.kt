/*
 * Carries one incoming payment request: amount, status, requester, attached files, times and flags
 * deciding which actions may be offered.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field, including the ArrayList of files, is Serializable, so the object can be written
 * whole to an object stream.
 */
@JsonBean
class RequestInOrderDetailsBean(
    var order_id: String,
    var amount: Double,
    var amount_dis: String,
    var status: Int,
    var status_desc: String,
    var avatar: String,
    var user_name: String,
    var reason: String,
    var files: ArrayList<String>,
    var pay_time: String,  //payment_time
    var collect_type: Int, //1 一对一 2 一对多
    var share_content: String,
    var create_time: String,
    var can_be_return: Boolean, //是否展示Return按钮
    var can_be_logout: Boolean,
    var security_mode: Int //安全模式，0表示关闭，1表示开启
) : Serializable
