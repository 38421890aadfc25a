/*
 * Describes one content entry with text, link targets, image data, a vote flag and integer codes
 * this class leaves uninterpreted.
 */
package com.lanlaren.app.model.invest

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

/**
 * Every field is non-nullable, so Kotlin code cannot assign null to any of them.
 */
@JsonBean
data class InvestmentItem(
    var language: String,
    var title: String,
    var content: String,
    var button: String,
    var area: String,
    var location: Int,
    var url: String,
    var images: String,
    var type: Int,
    var voted: Boolean,
    var id: String,
    var href: String,
    var img_type: Int,
    var open_show: Int
) : Serializable
