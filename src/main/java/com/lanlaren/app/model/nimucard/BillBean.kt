/*
 * Holds income and expense as strings, alongside a mutable list of BillBeanData flow entries.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

@JsonBean
data class BillBean(
    var income: String,
    var expense: String,
    var flows: ArrayList<BillBeanData>
)
