/*
 * Holds a group title and the list of BankFieldsData2 entries in that group; BankFieldsList2
 * carries it as its data.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BankFieldsGroup(
    var groups: ArrayList<BankFieldsData2>,
    var group_title: String
)
