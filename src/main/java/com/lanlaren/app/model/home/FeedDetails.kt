/*
 * Defines one flat, mutable record holding all of a home feed entry's fields, grouped by blank
 * lines into notice and collection fields, account balance fields, itemized entry fields, and
 * status and amount styling fields.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

/**
 * Each property is non-null with no default, so every value must be supplied at construction;
 * because all are String, Int or Boolean, Java serialization works without custom logic.
 */
@JsonBean
data class FeedDetails(
    var tip_type: String,
    var uid: String,
    var closeable: Boolean,
    var sub_type: String,

    var status: Int,
    var type: Int,
    var read: Int,
    var collect_status: Int,
    var collect_type: Int,
    var collect_status_dis: String,
    var url: String,
    var href: String,
    var code: String,
    var button_enabled: String,
    var title: String,
    var content: String,
    var id: String,
    var create_time: String,

    var full_name: String,
    var currency_dis: String,
    var balance_dis: String,
    var currency: String,
    var account_name: String,
    var balance_str: String,
    var credit_balance_dis: String,
    var credit_available: String,
    var total_title: String,

    var time: String,
    var description: String,
    var amount_dis: String,
    var images: String,
    var icon: String,
    var icon_name: String,
    var text: String,

    var status_des: String,
    var status_color: String,
    var amount_color: String,
    var strikethrough: Int,
    var direct: Int,
) : Serializable
