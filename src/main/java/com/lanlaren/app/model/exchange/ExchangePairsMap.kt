/*
 * Data holder with two maps from string keys to ExchangePairs, plus two boolean flags and an
 * integer mode.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class ExchangePairsMap(
    var exchange_pair: Map<String, ExchangePairs>,
    var security_pair: Map<String, ExchangePairs>,
    var can_be_return: Boolean,
    var can_be_logout: Boolean,
    var security_mode: Int,
) : Serializable
