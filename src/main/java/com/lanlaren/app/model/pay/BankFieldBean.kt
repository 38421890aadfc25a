/*
 * One labelled field with its value and required and bold flags; Serializable.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class BankFieldBean(
    var field: String,
    var label: String,
    var value: String,
    var required: Boolean,
    var bold: Boolean
) : Serializable
