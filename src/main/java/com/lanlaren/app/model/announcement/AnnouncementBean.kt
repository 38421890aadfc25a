/*
 * Data class holding an announcement's id, type, title, integer closed value and text content.
 */
package com.lanlaren.app.model.announcement

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AnnouncementBean(
    var id: String,
    var type: String,
    var title: String,
    var closed: Int,
    var content: String,
)
