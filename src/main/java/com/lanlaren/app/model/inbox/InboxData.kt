/*
 * Wraps the inbox notices in a mutable java.util.ArrayList of InboxGroup entries.
 */
package com.lanlaren.app.model.inbox

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class InboxData(
    var notices: ArrayList<InboxGroup>,
)
