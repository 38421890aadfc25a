/*
 * Serializable popup content: a title, a description and an ArrayList of buttons, which are
 * themselves Serializable so the whole object can be serialized.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class StockAccountPopupData(
    val title: String,
    val description: String,
    val buttons: ArrayList<StockAccountPopupButton>
    ): Serializable
