/*
 * Groups field, value and label strings; each is a non-null String.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class PaymentType(
    var field: String,
    var value: String,
    var label: String,
)
