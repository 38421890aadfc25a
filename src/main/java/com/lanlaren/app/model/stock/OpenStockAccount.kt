/*
 * Holds an opened stock account's id, number and integer status.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OpenStockAccount(
	val account_id: String,
	val account_no: String,
	val status: Int
)
