/*
 * Groups a list of FlowsBean entries under one date string.
 */
package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

@JsonBean
data class FlowsArray (
    var date : String,
    var flows : ArrayList<FlowsBean>
)
