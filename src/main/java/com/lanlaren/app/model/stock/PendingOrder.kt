/*
 * Response envelope pairing an integer code and message text with a PendingOrderData payload.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class PendingOrder(val code: Int, val msg: String, val data: PendingOrderData)
