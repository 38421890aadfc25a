/*
 * Groups four Refrence values, named reference, note, classify and payment_account; none may be
 * null.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class Option (
    var reference : Refrence,
    var note : Refrence,
    var classify: Refrence,
    var payment_account: Refrence,
) : Serializable
