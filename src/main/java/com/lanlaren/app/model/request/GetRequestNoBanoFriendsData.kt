/*
 * Holds the friends list as a mutable list of AddRequestNoBanoFriendsData entries.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class GetRequestNoBanoFriendsData(
        var friends: ArrayList<AddRequestNoBanoFriendsData>
)
