/*
 * Wraps a holding list payload together with a numeric code and message.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class HoldingList(
		val code: Int,
		val msg: String,
		val data: HoldingListData
)
