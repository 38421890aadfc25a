/*
 * Groups investment entries into five separate lists by category (investment, card, stock, crypto
 * and own account), kept together as one serializable value.
 */
package com.lanlaren.app.model.invest

import com.lanlaren.app.model.JsonBean

import java.io.Serializable
import java.util.ArrayList

/**
 * All five lists are non-nullable and must be supplied when the object is built.
 */
@JsonBean
data class InvestmentTab(
    var account_investment: ArrayList<InvestmentBean>,
    var account_card: ArrayList<InvestmentBean>,
    var investment_stock: ArrayList<InvestmentBean>,
    var investment_crypto: ArrayList<InvestmentBean>,
    var account_myAccount: ArrayList<InvestmentBean>,
    ) : Serializable
