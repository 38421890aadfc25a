/*
 * Groups a rate, a list of fee entries, an Instruction and a confirmation popup model taken from
 * the close-account package.
 */
package com.lanlaren.app.model.exchange

import com.lanlaren.app.model.JsonBean
import com.lanlaren.app.model.closeAccount.CloseAccountConfirmPop

import java.util.ArrayList

@JsonBean
data class ExchangeTradingExtra(
    var rate: ExchangeTradingRate,
    var fee: ArrayList<ExchangeTradingFee>,
    var instruction: Instruction,
    var confirm_popup: CloseAccountConfirmPop,
)
