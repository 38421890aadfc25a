/*
 * Wraps a single mutable request_id string.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CardActive(
    var request_id: String
)
