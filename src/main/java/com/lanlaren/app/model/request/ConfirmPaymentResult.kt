/*
 * Wraps a ConfirmPaymentData payload with an integer code and message string.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class ConfirmPaymentResult(
        var code: Int,
        var msg: String,
        var data: ConfirmPaymentData
)
