/*
 * Tip record made entirely of non-nullable strings, including an href and two type tags.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class StockAccountTipsData(
    val uid: String,
    val title: String,
    val description: String,
    val href: String,
    val tip_type: String,
    val sub_type: String
)
