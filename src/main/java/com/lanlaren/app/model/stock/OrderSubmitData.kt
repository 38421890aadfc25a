/*
 * Value holder for a submitted order: an id string plus title and info text.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OrderSubmitData(val order_id: String, val title: String, val info: String) {


}
