/*
 * Holds a card id with start and end date strings, all of them mutable.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BillData1(
    var card_id: String,
    var start_date: String,
    var end_date: String
)
