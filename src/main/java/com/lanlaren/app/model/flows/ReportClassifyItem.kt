/*
 * Leaf of the classification tree, holding a code, des text and a selection flag.
 */
package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

@JsonBean
data class ReportClassifyItem(
    var code: String,
    var des: String,
    var selected: Boolean
)
