/*
 * Serializable holder pairing an integer code and a message with one ConfigData payload.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class ConfigBean(
    var code: Int,
    var msg: String,
    var data: ConfigData
) : Serializable
