/*
 * Pairs an integer code and a message string with a CardData payload holding InvestmentBean
 * entries.
 */
package com.lanlaren.app.model.invest

import com.lanlaren.app.model.JsonBean

@JsonBean
data class CardResult(
    var code: Int,
    var msg: String,
    var data: CardData,
)
