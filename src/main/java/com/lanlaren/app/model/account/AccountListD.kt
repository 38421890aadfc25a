/*
 * Carries a single list of AccountBean entries under the currencies property.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean

@JsonBean
data class AccountListD (var currencies: List<AccountBean>)
