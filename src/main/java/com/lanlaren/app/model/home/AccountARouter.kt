/*
 * Serializable envelope that holds a numeric code, msg text and a RounterData payload.
 */
package com.lanlaren.app.model.home

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class AccountARouter(
    var code: Int,
    var msg: String,
    var data: RounterData
):Serializable
