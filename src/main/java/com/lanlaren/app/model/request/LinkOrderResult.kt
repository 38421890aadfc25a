/*
 * Wraps a response carrying a numeric code, message and link-order data.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class LinkOrderResult (var code: Int, var msg: String, var data: LinkOrderData)
