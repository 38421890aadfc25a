/*
 * Describes one button: its display text and an integer type code.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CloseOrderBean(
        var text: String,
        var type: Int
)
