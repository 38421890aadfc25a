/*
 * Response envelope pairing an integer code and message text with an OrderSubmitData payload.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OrderSubmit(val code: Int, val msg: String, val data: OrderSubmitData) {


}
