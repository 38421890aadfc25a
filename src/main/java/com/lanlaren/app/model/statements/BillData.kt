/*
 * Holds one bill entry as mutable, non-null fields mixing numbers and strings.
 */
package com.lanlaren.app.model.statements

import com.lanlaren.app.model.JsonBean

/**
 * The amount is kept as a Double beside two string forms, amount_txt and amount_dis; status, type
 * and direct are plain integers whose values are not interpreted here.
 */
@JsonBean
data class BillData(
        var id: String,
        var amount: Double,
        var amount_txt: String,
        var amount_dis: String,
        var status: Int,
        var type: Int,
        var time: String,
        var contact: String,
        var currency: String,
        var href: String,
        var icon: String,
        var icon_name: String,
        var order_no: String,
        var account_id: String,
        var description: String,
        var direct: Int
)
