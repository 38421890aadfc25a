/*
 * Holds one outgoing flow record, keeping raw values such as amount and status beside their
 * display strings.
 */
package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

/**
 * Every property is a non-null var, so construction needs all eighteen values.
 */
@JsonBean
data class OutFlowBean(
    var id:String,
    var uid:String,
    var amount:Double,
    var status:Int,
    var type:Int,
    var contact:String,
    var currency:String,
    var href:String,
    var order_no:String,
    var account_id:String,
    var payment_type:String,
    var create_time:String,
    var contact_id:String,
    var description:String,
    var status_dis:String,
    var amount_dis:String,
    var time:String,
    var icon:String
)
