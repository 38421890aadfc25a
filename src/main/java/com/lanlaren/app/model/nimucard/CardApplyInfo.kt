/*
 * Describes one application form field: its label, value, editability, requirement, and a regex
 * paired with error text.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class CardApplyInfo (
    var field: String,
    var label: String,
    var value: String,
    var edit: Boolean,
    var icon: String,
    var regex: String,
    var error_text: String,
    var data_type: String,
    var required: Boolean,
    ): Serializable
