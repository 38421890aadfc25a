/*
 * Groups an AmountRule, an account id, rapid_amounts kept as strings, a currency and the
 * PayListItem entries, all serializable along with the object.
 */
package com.lanlaren.app.model.addMoney

import com.lanlaren.app.model.JsonBean
import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class PayListData(
    var amount_rule: AmountRule,
    var account_id: String,
    var rapid_amounts: ArrayList<String>,
    var currency: String,
    var list: ArrayList<PayListItem>
): Serializable
