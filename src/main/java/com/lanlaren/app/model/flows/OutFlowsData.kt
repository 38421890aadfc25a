/*
 * Wraps the mutable list of outgoing flow records carried inside a result.
 */
package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OutFlowsData(
    var flows: ArrayList<OutFlowBean>
)
