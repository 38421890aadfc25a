/*
 * Groups three mutable, non-null strings: share, description and url.
 */
package com.lanlaren.app.model.setting

import com.lanlaren.app.model.JsonBean

@JsonBean
data class UserShareData(
    var share: String,
    var description: String,
    var url: String
)
