/*
 * One popup button with an integer type, label text and href; Java-serializable.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class StockAccountPopupButton(
    val type: Int,
    val text: String,
    val href: String
): Serializable
