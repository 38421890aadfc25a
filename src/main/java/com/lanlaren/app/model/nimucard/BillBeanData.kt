/*
 * Holds one bill record as a flat data class of mutable fields, pairing numeric amount, status and
 * collect_status with matching string fields whose names end in _dis.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BillBeanData(
    var description: String,
    var amount_dis: String,
    var time: String,
    var id: String,
    var uid: String,
    var contact: String,
    var currency: String,
    var href: String,
    var order_no: String,
    var account_id: String,
    var status_dis: String,
    var amount: Double,
    var status: Int,
    var type: Int,
    var icon: String,
    var icon_name: String,
    var collect_status: Int,
    var collect_status_dis: String,
    var collect_type: Int
)
