/*
 * Carries one card's details: CVV2 and expiry, block, closed and active flags with a status
 * string, card identifiers and numbers, holder, and nested setting and limiting data.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class NimuCardDetailsData(

    var cvv2: String,
    var expiry: String,

    var block: Boolean,
    var closed: Boolean,
    var active: Boolean,
    var status: String,

    var card_id: String,
    var card_no: String,
    var unmask_card_no: String,
    var virtual_physical: String,
    var holder: String,

    var original_card_no: String,

    var setting: SettingData,
    var limiting: LimitingData,
    var card_payment: String
)
