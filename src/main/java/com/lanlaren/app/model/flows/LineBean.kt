/*
 * One name and value row, with link and color, for FlowsDetailsData items.
 */
package com.lanlaren.app.model.flows

import com.lanlaren.app.model.JsonBean

@JsonBean
data class LineBean (
        var name:String,
        var value:String,
        var href:String,
        var color:String
)
