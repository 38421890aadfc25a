/*
 * Pairs a mutable list of OpenAccountPayAccountListBean entries with one URL string.
 */
package com.lanlaren.app.model.openaccount

import com.lanlaren.app.model.JsonBean

@JsonBean
data class OpenAccountPayAccountListData(
    var types: ArrayList<OpenAccountPayAccountListBean>,  //OpenAccountPayAccountListBean
    var url: String
)
