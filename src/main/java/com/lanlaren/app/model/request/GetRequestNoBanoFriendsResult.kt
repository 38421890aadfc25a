/*
 * Wraps a GetRequestNoBanoFriendsData payload with an integer code and message string.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
class GetRequestNoBanoFriendsResult(
        var code: Int,
        var msg: String,
        var data: GetRequestNoBanoFriendsData
)
