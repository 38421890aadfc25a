/*
 * Plain value holder for an order result: two title and info text pairs, an integer status and a
 * list of FieldBean entries.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OrderResultData(
    val cutscenes_title: String, val cutscenes_info: String,
    val title: String, val info: String,
    val status: Int, val fields: ArrayList<FieldBean>
)
