/*
 * Describes one transfer record: amount, currency, status, times, display strings and colours,
 * plus sub_flows holding nested records of the same type.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

/**
 * As a data class, equals and hashCode include sub_flows, so comparing two records also compares
 * every nested record.
 */
@JsonBean
data class TransferBean(
    var id:String,
    var uid:String,
    var amount:Double,
    var status:Int,
    var type:Int,
    var time:String,
    var currency:String,
    var href:String,
    var order_no:String,
    var icon:String,
    var icon_name:String,
    var create_time:Long,
    var amount_dis:String,
    var payment_type:String,
    var description:String,
    var collect_status:Int,
    var collect_type:Int,
    var collect_status_dis: String,
    var status_des:String,
    var status_color:String,
    var amount_color:String,
    var strikethrough:Int,
    var direct: Int,
    var sub_flows:ArrayList<TransferBean>
)
