/*
 * One bill entry: order id, display amount, time, link, icon, description, type and direction;
 * serializable.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class BillInfoData(
    var order_id: String,
    var amount_dis: String,
    var time: String,
    var href: String,
    var icon: String,
    var icon_name: String,
    var description: String,
    var type: Int,
    var direct: Int,
) : Serializable {
}
