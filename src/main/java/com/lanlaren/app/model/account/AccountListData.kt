/*
 * Gathers the account-list payload: an opening date as BillData2, a totals bean, regular and stock
 * AccountBean lists, credit accounts and two title strings.
 */
package com.lanlaren.app.model.account

import com.lanlaren.app.model.JsonBean
import com.lanlaren.app.model.nimucard.BillData2
import java.io.Serializable

@JsonBean
data class AccountListData(
    var account_opened_date: BillData2,
    var total: AccountTotalBean,
    var accounts: List<AccountBean>,
    var stock_accounts: List<AccountBean>,
    var credit_accounts: List<AccountCredit>,
    var total_title: String,
    var accounts_title: String,
) : Serializable
