/*
 * Serializable record pairing a field name, value and label with two boolean flags.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class FieldBean(
    var field: String,
    var value: String,
    var label: String,
    var bold: Boolean,
    var colon: Boolean
) : Serializable
