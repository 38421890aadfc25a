/*
 * Gives a title to a mutable list of Direction entries.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class TypeBean(
    var title: String,
    var data: ArrayList<Direction>,
)
