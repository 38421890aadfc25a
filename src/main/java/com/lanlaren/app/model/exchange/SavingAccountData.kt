/*
 * Splits account items into unopened and opened lists under a title, alongside stock-account popup
 * data; Java serialization fails unless those nested types are serializable too.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean
import com.lanlaren.app.model.stock.StockAccountPopupData

import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class SavingAccountData(
    var title: String,
    var unopened: ArrayList<AccountItem>,
    var opened: ArrayList<AccountItem>,
    var popup: StockAccountPopupData
) :
    Serializable
