/*
 * Pairs a value string with a description; equality compares both fields.
 */
package com.lanlaren.app.model.transfer

import com.lanlaren.app.model.JsonBean

@JsonBean
data class GroupItemBean(
    var value:String,
    var des:String
)
