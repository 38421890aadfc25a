/*
 * Describes a form field like Fields, but holding a non-null value and a bold flag.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class FormData(
    var field: String,
    var label: String,
    var required: Boolean,
    var value: String,
    var bold: Boolean,
    var placeholder: String,
    var type: String,
    var regex: String,
    var error_text: String,
)
