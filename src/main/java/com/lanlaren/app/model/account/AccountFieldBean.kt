/*
 * Holds one account field: its name, label, value, required and bold flags, and a list of display
 * strings.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class AccountFieldBean(
    var field: String,
    var label: String,

    var value: String,
    var required: Boolean,
    var bold: Boolean,
    var display: ArrayList<String>
) : Serializable
