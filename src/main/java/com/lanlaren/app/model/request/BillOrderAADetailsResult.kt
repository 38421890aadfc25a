/*
 * Wraps a numeric code, a message and one BillOrderAADetailsData payload.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class BillOrderAADetailsResult(var code: Int, var msg: String, var data: BillOrderAADetailsData)
