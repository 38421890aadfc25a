/*
 * Root of the report classification tree: a group list plus icon, title and des strings.
 */
package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean
import java.util.ArrayList

@JsonBean
data class ReportClassifyData(
    var types: ArrayList<ReportClassifyGroup>,
    var icon: String,
    var title: String,
    var des: String
)
