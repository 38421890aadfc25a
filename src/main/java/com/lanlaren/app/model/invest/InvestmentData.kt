/*
 * Holds exactly one tab and one button, and is Java-Serializable.
 */
package com.lanlaren.app.model.invest

import com.lanlaren.app.model.JsonBean
import java.io.Serializable

@JsonBean
data class InvestmentData(
    var tab: InvestmentTab,
    var button: InvestmentButton
) : Serializable
