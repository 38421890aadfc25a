/*
 * Top-level wrapper that pairs a numeric code and msg with one PayListData.
 */
package com.lanlaren.app.model.addMoney

import com.lanlaren.app.model.JsonBean

@JsonBean
data class PayListResult(
    var code: Int,
    var msg: String,
    var data: PayListData
)
