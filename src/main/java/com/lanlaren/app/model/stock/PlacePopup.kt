/*
 * Immutable value holding a key, a title and info text for a popup.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class PlacePopup(
    val key: String,
    val title: String,
    val info: String
)
