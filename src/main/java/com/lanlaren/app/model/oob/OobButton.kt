/*
 * Describes one option button by its label, clickability flag and action string.
 */
package com.lanlaren.app.model.oob

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class OobButton(
    var text: String,
    var clickable: Boolean,
    var action: String
): Serializable
