/*
 * Same code-and-message envelope as the single-tab result, but wrapping the multi-tab payload.
 */
package com.lanlaren.app.model.invest

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class InvestmentResult2(
    var code: Int,
    var msg: String,
    var data: InvestmentData2
) : Serializable
