/*
 * Pairs a link target with its title for extra account-opening info.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OpenStockAccountMoreInfo(
		val href: String,
		val title: String
)
