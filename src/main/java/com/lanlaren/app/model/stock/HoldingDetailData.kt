/*
 * Pairs a symbol string with its ordered list of field entries.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class HoldingDetailData(
	val symbol: String,
	val fields: ArrayList<FieldBean>
)
