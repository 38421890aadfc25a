package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

/**
 * status is the text the cease screen shows after the order is closed.
 */
@JsonBean
class CloseOrderState(
    var status: String
)
