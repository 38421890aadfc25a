/*
 * Inbox answer: code, msg and an InboxData that is nullable, so readers must check it.
 */
package com.lanlaren.app.model.inbox

import com.lanlaren.app.model.JsonBean

@JsonBean
data class InboxResult(
    var code: Int,
    var msg: String,
    var data: InboxData?
)
