/*
 * One pay-account entry with currency, numeric fee and display fields; unlike the page beans, not
 * Serializable.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OpenAccountPayAccountListBean(
    var type: String,
    var currency: String,
    var fee: Double,
    var id: String,
    var content: String,
    var fee_dis: String,
    var title: String,
    var url: String,
    var icon: String
)
