/*
 * Carries a pay-ID check answer: risk and match text, account type, tip, colour and a next flag.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
class BoltCheckPayIdBean (
    var risk_desc: String?,
    var match_result: String?,
    var account_type: String?,
    var tips: String?,
    var color: String?,
    var next: Boolean
) : Serializable
