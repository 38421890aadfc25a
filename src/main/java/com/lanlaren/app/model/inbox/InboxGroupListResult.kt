/*
 * Carries a numeric code, a msg string and an InboxGroupList in data.
 */
package com.lanlaren.app.model.inbox

import com.lanlaren.app.model.JsonBean

@JsonBean
data class InboxGroupListResult(
    var code: Int,
    var msg: String,
    var data: InboxGroupList
)
