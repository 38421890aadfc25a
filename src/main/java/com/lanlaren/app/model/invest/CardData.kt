/*
 * Wraps the list of InvestmentBean entries that a CardResult carries as its data.
 */
package com.lanlaren.app.model.invest

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CardData(
    var list: ArrayList<InvestmentBean>,
)
