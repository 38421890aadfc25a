/*
 * Middle tier of the tree: a coded, selectable group that owns its ReportClassifyItem leaves.
 */
package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class ReportClassifyGroup(
    var code: String,
    var des: String,
    var selected: Boolean,
    var subTypes: ArrayList<ReportClassifyItem>
)
