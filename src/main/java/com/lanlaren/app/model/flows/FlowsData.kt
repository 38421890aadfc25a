/*
 * Holds one mutable, replaceable ArrayList of FlowsArray entries named flows.
 */
package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

@JsonBean
data class FlowsData(var flows: ArrayList<FlowsArray>)
