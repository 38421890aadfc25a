/*
 * Bundles account configuration, including a list of ConfigLine entries, into one mutable data
 * class with generated equality and Java serialization.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class ConfigData(
    var whites: ArrayList<String>,
    var router: ConfigRouter,
    var agreement: ConfigAgreement,
    var lines: ArrayList<ConfigLine>,
    var security_time: Long,
    var cdn_url: String,
    var email_login: Boolean
) : Serializable
