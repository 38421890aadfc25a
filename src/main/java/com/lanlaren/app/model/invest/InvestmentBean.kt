/*
 * Carries one entry as seventeen mutable String and Int properties. As a data class, its equality
 * and copy cover all seventeen. Being Serializable lets it sit inside InvestmentButton's lists.
 */
package com.lanlaren.app.model.invest

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class InvestmentBean(
    var area: String,
    var code: String,
    var style: Int,
    var type: Int,
    var des: String,
    var image: String,
    var href: String,
    var sort: Int,
    var voted: Int,
    var clickable: Int,
    var id: String,
    var create_time: String,
    var button_enabled: String,
    var button_disabled: String,
    var jump_way: Int,
    var vote_supported: Int,
    var color_theme: Int
) : Serializable
