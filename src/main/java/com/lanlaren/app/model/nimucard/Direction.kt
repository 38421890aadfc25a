/*
 * Holds a pair of strings, a value and its des text.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class Direction(
    var value: String,

    var des: String
)
