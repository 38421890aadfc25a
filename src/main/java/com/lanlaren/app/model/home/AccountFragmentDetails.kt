/*
 * One feed entry; button_enabled is a String, while clickable and style are Ints.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AccountFragmentDetails(
    var code: String,
    var button_enabled: String,
    var href: String,
    var clickable: Int,
    var style: Int
)
