package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean

/**
 * Search User Model
 */
@JsonBean
data class SearchUser(
    var friends: ArrayList<SearchUserBean>
){

}
