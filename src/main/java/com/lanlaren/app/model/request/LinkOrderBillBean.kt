/*
 * Holds one order bill line as a mutable data class of strings.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
data class LinkOrderBillBean constructor(
    var order_id: String,
    var amount_dis: String,
    var time: String,
    var href: String,
    var icon: String,
)
