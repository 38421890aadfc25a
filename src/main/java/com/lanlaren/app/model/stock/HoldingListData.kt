/*
 * Groups stock holding items under one title string for a list.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class HoldingListData(
		val title: String,
		val data: ArrayList<StockHoldingItem>
)
