/*
 * Wraps an order result payload with a numeric code and message.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OrderResult(
		val code: Int,
		val msg: String,
		val data: OrderResultData
)
