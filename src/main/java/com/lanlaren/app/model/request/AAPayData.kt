/*
 * Payment data: order id, amount as text and an integer status.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AAPayData(
    var order_id: String,
    var amount: String,
    var status: Int
)
