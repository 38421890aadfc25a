/*
 * Pairs a numeric code and message with a required, non-null AgreementData payload.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AgreementResult(
    var code:Int,
    var msg:String,
    var data:AgreementData
)
