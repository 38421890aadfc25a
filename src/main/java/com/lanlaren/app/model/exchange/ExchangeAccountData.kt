/*
 * Pairs a saving and a stock summary, both of type SavingAccountData.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

/**
 * Each summary has a matching list of SavingAccountGroup entries.
 */
@JsonBean
data class ExchangeAccountData(
    var saving_account : SavingAccountData,
    var stock_account : SavingAccountData,
    var saving_account_group : ArrayList<SavingAccountGroup>,
    var stock_account_group : ArrayList<SavingAccountGroup>,
):Serializable
