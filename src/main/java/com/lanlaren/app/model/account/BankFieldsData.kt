/*
 * Mutable list of BankField entries plus an optional Note, which may be null.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class BankFieldsData(
    var fields:ArrayList<BankField>,
    var eg:Note?
)
