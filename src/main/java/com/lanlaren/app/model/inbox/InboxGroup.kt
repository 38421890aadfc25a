/*
 * Pairs a date string with a mutable list of InboxBean notices.
 */
package com.lanlaren.app.model.inbox

import com.lanlaren.app.model.JsonBean

@JsonBean
data class InboxGroup(
    var date: String,
    var notices: ArrayList<InboxBean>
)
