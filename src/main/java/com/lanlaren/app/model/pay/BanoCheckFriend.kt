/*
 * Pairs an integer code and message with one BanoCheckFriendData payload.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BanoCheckFriend(
    var code: Int,
    var msg: String,
    var data: BanoCheckFriendData
)
