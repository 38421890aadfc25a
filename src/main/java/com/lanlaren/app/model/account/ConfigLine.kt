/*
 * Holds one configuration line's name, domain and ping, all stored as strings.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class ConfigLine(
    var name: String,
    var domain: String,
    var ping: String
) : Serializable
