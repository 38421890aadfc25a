/*
 * Holds one account-opening record as mutable properties, keeping status, sub-status, step, freeze
 * and invite values as raw codes that this class never interprets.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OpenAccountBean(
    var id: String,
    var status: Int,
    var step: String,
    var additional_status: String,
    var additional_level: Int,
    var completed_stamp: Long,
    var subStatus: Int,
    var freeze: Int,
    // 是否是机构用户
    var enterprise: Boolean,
    var personal: Boolean,
    var invite_status: Int
)
