/*
 * Callbacks the add-money presenter uses to deliver the account list, the payment options for a
 * currency, and the results of both kinds of Google Pay deposit.
 */
package com.lanlaren.app.ui.addMoney

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.addMoney.PayListResult
import com.lanlaren.app.model.addMoney.TransactionMoneyResult

interface AddMoneyActivityView : BaseView {
    fun showAccountList(accountList: AccountList?)
    fun onTransactionResult(result: TransactionMoneyResult?)
    fun onAddMoneyResult(result: TransactionMoneyResult?)
    fun showPayList(result: PayListResult?)
}
