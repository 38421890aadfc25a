/*
 * Carries an open-account submission's state as mutable fields: integer statuses and levels, a
 * step string, a Long stamp and Boolean flags.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OpenAccountSubmitBean(
    var id: String,
    var status: Int,
    var step: String,
    var additional_status: Int,
    var additional_level: Int,
    var completed_stamp: Long,
    var subStatus: Int,
    var freeze: Int,   //冻结
    var enterprise: Boolean,  //是否是企业开户
    var personal: Boolean,  //是否是个人开户
    var invite_status: Int

)
