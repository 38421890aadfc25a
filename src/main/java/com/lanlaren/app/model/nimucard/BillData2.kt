/*
 * Holds start and end date strings and implements Serializable, unlike the otherwise similar
 * BillData1.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

import java.io.Serializable

@JsonBean
data class BillData2(
    var start_date: String,
    var end_date: String
):Serializable
