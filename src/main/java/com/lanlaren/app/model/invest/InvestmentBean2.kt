/*
 * Groups a feed_type string with a list of InvestmentItem entries in one Serializable object.
 */
package com.lanlaren.app.model.invest

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class InvestmentBean2(
    var feed_type: String,
    var data: ArrayList<InvestmentItem>
) : Serializable
