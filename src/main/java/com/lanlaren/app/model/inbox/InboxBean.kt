/*
 * Mutable record for one inbox message, holding its text, link, images and read state.
 */
package com.lanlaren.app.model.inbox

import com.lanlaren.app.model.JsonBean

/**
 * type, location and read are Int, while sub_type and the index_ fields stay String.
 */
@JsonBean
data class InboxBean(
    var title: String,

    var content: String,

    var type: Int,

    var url: String,

    var location: Int,

    var uid: String,

    var reference: String,

    var time: String,

    var id: String,

    var create_time: String,

    var index_disabled: String,
    var index_lost_way: String,
    var sub_type: String,
    var images: String,
    var read: Int
)
