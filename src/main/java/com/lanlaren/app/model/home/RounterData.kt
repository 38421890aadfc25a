/*
 * Wraps a list of RounterBean buttons in one serializable object.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class RounterData(
    var buttons:List<RounterBean>
):Serializable
