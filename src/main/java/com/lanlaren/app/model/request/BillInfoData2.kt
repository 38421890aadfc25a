/*
 * Holds one bill entry as a mutable, Java-serializable record of seven strings and two Int codes.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

/**
 * Every property is a non-null var with no default, so construction needs all nine values.
 */
@JsonBean
data class BillInfoData2(
    var order_id: String, var amount_dis: String, var time: String, var href: String,
    var icon: String, var icon_name: String, var description: String, var type: Int, var direct: Int
) : Serializable
