/*
 * Wraps a single mutable integer status.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CardActiveStatus(
    var status: Int
)
