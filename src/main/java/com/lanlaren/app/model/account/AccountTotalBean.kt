/*
 * Account total record whose currency, balance and description values are all non-null strings,
 * plus a has_more flag; Java-serializable.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class AccountTotalBean(
    var currency:String,
    var currency_dis:String,
    var balance_dis:String,
    var balance_str:String,
    var has_more:Boolean,
    var show_des:String
):Serializable{



}
