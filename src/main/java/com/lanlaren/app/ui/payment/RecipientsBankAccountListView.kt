/*
 * Screen callbacks for the bank recipient presenter, covering the fetched contacts and the outcome
 * of a delete.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BankContacts

interface RecipientsBankAccountListView : BaseView {
    fun showBankContacts(bankContacts: BankContacts?)
    fun showDeleteResult(result: BaseResult?)
}
