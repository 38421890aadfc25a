package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

/**
 * 汇率实体类
 */
@JsonBean
data class ExchangeRate(
    var code:Int,
    var msg:String,
    var data:ExchangeRateData
): Serializable
