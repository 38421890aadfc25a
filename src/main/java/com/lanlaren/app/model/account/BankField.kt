/*
 * Describes one bank form field: its key, label, type, and required and bold flags.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BankField(
    var field:String,
    var label:String,
    var type:String,
    var required:Boolean,
    var bold:Boolean
)
