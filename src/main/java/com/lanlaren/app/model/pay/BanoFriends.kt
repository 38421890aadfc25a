/*
 * Wraps a numeric code and a message around one BanoFriendData payload.
 */
package com.lanlaren.app.model.pay

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BanoFriends(var code: Int, var msg: String, var data: BanoFriendData)
