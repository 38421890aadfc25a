/*
 * Pairs a response code and message with one non-null TransactionData payload.
 */
package com.lanlaren.app.model.addMoney

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
class TransactionMoneyResult(
    var code:Int,
    var msg:String,
    var data:TransactionData
):Serializable
