package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

/**
 * @param id                            标识
 * @param uid                           UID
 * @param amount                        金额
 * @param status                        状态
 * @param type                          类型
 * @param time                          时间
 * @param contact                       联系人
 * @param currency                      货币名称
 * @param order_no                      订单
 * @param account_id                    账号
 * @param create_time                   创建时间
 * @param description                   描述
 * @param amount_dis                    金额
 * @param status_dis                    状态
 * @param href                          链接地址
 * @param icon                          图标
 */
@JsonBean
data class FlowsBean(
    var id: String,
    var uid: String,
    var amount: Double,
    var status: Int,
    var type: Int,
    var time: String,
    var contact: String,
    var currency: String,
    var order_no: String,
    var account_id: String,
    var create_time: String,
    var description: String,
    var amount_dis: String,
    var status_dis: String,
    var href: String,
    var icon: String
)
