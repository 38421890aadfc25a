/*
 * Holds a tips string alongside a mutable list of BillBeanData entries.
 */
package com.lanlaren.app.model.request

import com.lanlaren.app.model.JsonBean
import com.lanlaren.app.model.nimucard.BillBeanData
import java.util.ArrayList

@JsonBean
data class Bills(
        var tips: String,
        var data: ArrayList<BillBeanData>
)
