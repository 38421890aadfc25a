package com.lanlaren.app.model.inbox

import com.lanlaren.app.model.JsonBean

/**
 * unread_num is a string, as in InboxGroupItem.
 */
@JsonBean
data class UnReadNotice(
    var unread_num: String
)
