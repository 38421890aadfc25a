/*
 * Wraps one AnnouncementBean in data, alongside an integer code and a msg string.
 */
package com.lanlaren.app.model.announcement

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AnnouncementResult (
    var code: Int,
    var msg: String,
    var data: AnnouncementBean
)
