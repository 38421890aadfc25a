/*
 * Repeats ConfigLine's fields plus pingData, as a separate type not assignable to ConfigLine.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class ConfigLineTest(
    var name: String,
    var domain: String,
    var ping: String,
    var pingData: String
) : Serializable
