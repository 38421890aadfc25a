/*
 * Describes one form field with its validation regex and error text; only userInput may be null.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class Fields(
    var field: String,
    var required: Boolean,
    var regex: String,
    var type: String,
    var error_text: String,
    var label: String,
    var placeholder: String,
    var userInput: String?,
)
