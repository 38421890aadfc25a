/*
 * Wraps a list of investment entries with code, description, link and type strings in one
 * serializable value.
 */
package com.lanlaren.app.model.invest

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class InvestmentTab2(
    var code: String,
    var des: String,
    var data: ArrayList<InvestmentBean2>,
    var href: String,
    var type: String
) : Serializable
