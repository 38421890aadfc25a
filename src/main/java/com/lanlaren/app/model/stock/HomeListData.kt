/*
 * A titled stock item list with display mode and view-all settings.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class HomeListData(
	val title: String,
	val display_mode: Int,
	val view_all_href: String,
	val view_all: Boolean,
	val data: ArrayList<StockItem>
)
