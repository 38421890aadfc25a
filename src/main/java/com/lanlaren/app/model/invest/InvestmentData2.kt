/*
 * Carries a mutable ArrayList of tabs, the multi-tab counterpart of the single-tab payload.
 */
package com.lanlaren.app.model.invest

import com.lanlaren.app.model.JsonBean
import java.io.Serializable
import java.util.ArrayList

@JsonBean
data class InvestmentData2(
    var tabs: ArrayList<InvestmentTab2>
) : Serializable
