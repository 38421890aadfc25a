/*
 * Mutable user record where every field, birth and create_time included, is a plain String.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

@JsonBean
data class UserInfo(
    var birth: String,

    var name: String,

    var id: String,

    var create_time: String,

    var first_name: String,

    var last_name: String,

    var last_name_label: String
)
