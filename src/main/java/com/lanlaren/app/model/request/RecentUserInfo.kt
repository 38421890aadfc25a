/*
 * Holds the id, name and avatar of one recently used user.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
data class RecentUserInfo(
    var uid: String,
    var name: String,
    var avatar: String
)
