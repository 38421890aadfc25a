/*
 * Holds the conversion quote carried in ExchangeRate.data: rate, expiry, source and target
 * currencies with numeric and display amounts, and a lock key.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class ExchangeRateData(
    var rate:Double,
    var expired:Double,
    var from_currency:String,
    var to_currency:String,
    var from_amount:Double,
    var to_amount:Double,
    var from_amount_dis:String,
    var to_amount_dis:String,
    var lock_key:String
): Serializable
