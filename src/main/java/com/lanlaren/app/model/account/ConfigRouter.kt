/*
 * Holds fifteen mutable string entries, each keyed by an app section name, together as one
 * serializable value.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

/**
 * As a data class, two instances compare equal when all fifteen strings match.
 */
@JsonBean
data class ConfigRouter(
    var account_opening: String,
    var account: String,
    var discovery: String,
    var additional: String,
    var investment: String,
    var address: String,
    var problem: String,
    var interest: String,
    var about_us: String,
    var account_status: String,
    var deposit: String,
    var close_url: String,
    var deposit_detail: String,
    var user_taxes: String,
    var feedback_launch: String,
):Serializable
