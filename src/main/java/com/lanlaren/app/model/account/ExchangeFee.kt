package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

/**
 * 转换手续费实体类
 */
@JsonBean
data class ExchangeFee(
    var fee:String,
    var type:String,
    var should_currency:String,
    var should_amount:Double,
    var actual_currency:String,
    var actual_amount:Double
): Serializable
