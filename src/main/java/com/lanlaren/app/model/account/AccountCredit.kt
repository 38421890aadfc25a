/*
 * Holds one account's credit figures as required mutable properties; available, limit_dis and
 * used_dis are Strings, unlike the Double amounts.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

/**
 * Serializable lets instances pass through Java object serialization.
 */
@JsonBean
data class AccountCredit(
    var uid: String,
    var currency:String,
    var limit:Double,
    var used:Double,
    var times:Double,
    var overdue:Double,
    var overdraft:Double,
    var version:Double,
    var href:String,
    var id:String,
    var limit_utime:Double,
    var description:String,
    var available:String,
    var limit_dis:String,
    var used_dis:String
):Serializable
