/*
 * Wraps one single-tab payload together with a status code and message.
 */
package com.lanlaren.app.model.invest

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class InvestmentResult(
    var code: Int,
    var msg: String,
    var data: InvestmentData
) : Serializable
