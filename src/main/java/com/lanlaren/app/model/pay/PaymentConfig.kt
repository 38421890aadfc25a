/*
 * Wraps an integer code, a message and a Configs payload.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class PaymentConfig(
    var code: Int,
    var msg: String,
    var data: Configs

) : Serializable
