/*
 * Holds a mutable ArrayList of SearchUserBean2 entries as users.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

@JsonBean
data class SearchUser2 (
        var users:ArrayList<SearchUserBean2>
)
