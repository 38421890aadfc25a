/*
 * Groups a title string with a mutable list of PendingOrderBean rows.
 */
package com.lanlaren.app.model.stock

import com.lanlaren.app.model.JsonBean

@JsonBean
data class PendingOrderData(val title: String, val list: ArrayList<PendingOrderBean>)
