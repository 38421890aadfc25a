package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

/**
 * Equality and hashing compare all five fields, including the Double amount.
 */
@JsonBean
data class Payers(
    var id: String, // 支付人id
    var name: String, // 昵称
    var avatar: String, // 头像
    var amount: Double, // 需要支付的金额
    var type: Int// 用户类型
)
