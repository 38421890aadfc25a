/*
 * Holds one inbox entry's fields as mutable properties, with type, location and read as Ints but
 * unread_num as a String.
 */
package com.lanlaren.app.model.inbox

import com.lanlaren.app.model.JsonBean

@JsonBean
data class InboxGroupItem(
    var title: String,
    var content: String,
    var image: String,
    var uid: String,
    var type: Int,
    var location: Int,
    var read: Int,
    var reference: String,
    var time: String,
    var unread_num: String,
    var create_time: String,
)
