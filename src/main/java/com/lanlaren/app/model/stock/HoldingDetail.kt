/*
 * Wraps one holding's detail payload with a numeric code and message.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class HoldingDetail(
		val code: Int,
		val msg: String,
		val data: HoldingDetailData
)
