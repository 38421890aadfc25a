/*
 * Holds one account entry: its code, drag flag, balance as a number and as display text, currency,
 * name, remark and icon.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class DeductionAccountBean(
    var code: String,
    var drag: Boolean,
    var balance: Double,
    var currency: String,
    var name: String,
    var base_currency: String,
    var balance_dis: String,
    var remark: String,
    var icon: String
)
