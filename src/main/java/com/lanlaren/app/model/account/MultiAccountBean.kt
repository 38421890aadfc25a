/*
 * Holds one currency's name, code, icon and symbol, all as non-null strings.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class MultiAccountBean(
    var currency_name: String,
    var currency_code: String,
    var icon:String,
    var symbol:String
) {

}
