/*
 * Holds the required, mutable list of AccountDetailsWay entries.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AccountDetailsData(
    var ways: ArrayList<AccountDetailsWay>
)
