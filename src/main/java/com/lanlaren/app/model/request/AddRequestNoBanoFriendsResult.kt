/*
 * Wraps a response: integer code, message and one contact entry.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class AddRequestNoBanoFriendsResult(
    var code: Int,
    var msg: String,
    var data: AddRequestNoBanoFriendsData,
)
