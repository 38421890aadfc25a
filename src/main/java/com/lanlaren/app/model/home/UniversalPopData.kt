/*
 * Immutable record of a pop-up's id, link, image, title and content.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

@JsonBean
data class UniversalPopData(
    val id: String,
    val url: String,
    val img: String,
    val title: String,
    val content: String,
)
