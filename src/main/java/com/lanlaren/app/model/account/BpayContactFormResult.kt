/*
 * Pairs an integer code and a message with one BpayContactFormData payload.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BpayContactFormResult(
    var code: Int,
    var msg: String,
    var data: BpayContactFormData
)
