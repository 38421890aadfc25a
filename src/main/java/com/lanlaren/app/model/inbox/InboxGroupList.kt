/*
 * Wraps a mutable list of InboxGroupItem entries in one notices field.
 */
package com.lanlaren.app.model.inbox

import com.lanlaren.app.model.JsonBean

@JsonBean
data class InboxGroupList(
    var notices: ArrayList<InboxGroupItem>
)
