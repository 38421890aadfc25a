/*
 * Holds one account record as five strings, including its start and end values.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class Account(
    var id: String,
    var type: String,
    var start: String,
    var end: String,
    var des: String,
)
