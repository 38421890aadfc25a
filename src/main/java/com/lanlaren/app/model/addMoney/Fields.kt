/*
 * Carries one named field as three strings: the field, its value and a label.
 */
package com.lanlaren.app.model.addMoney

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class Fields(
    var field: String,
    var value: String,
    var label: String
): Serializable
