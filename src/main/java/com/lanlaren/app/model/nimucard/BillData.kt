/*
 * Bundles three text fields with a BillData2 value, mutable lists of BillData1 and Account, and
 * three separate TypeBean fields.
 */
package com.lanlaren.app.model.nimucard

import com.lanlaren.app.model.JsonBean

import java.util.ArrayList

@JsonBean
data class BillData(
    var filter_title: String,
    var button_reset: String,
    var button_ok: String,
    var account_opened_date: BillData2,
    var card_dates: ArrayList<BillData1>,
    var accounts: ArrayList<Account>,
    var direction: TypeBean,
    var flow_types: TypeBean,
    var status: TypeBean
)
