/*
 * Wraps a payment response: integer code, message and its payment data.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class AAPayResult(
    var code: Int,
    var msg: String,
    var data: AAPayData,
)
