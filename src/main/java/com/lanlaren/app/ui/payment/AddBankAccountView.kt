/*
 * Callbacks the bank-account presenter uses to deliver results; each takes a nullable result, and
 * the pay-ID callback also receives the values that were checked.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.BankFieldsList2
import com.lanlaren.app.model.transfer.BoltCheckPayIdResult

interface AddBankAccountView : BaseView {
    fun onAddBankAccountResult(result: BaseResult?)
    fun onBankFieldsLoaded(fields: BankFieldsList2?)
    fun onBoltCheckResult(result: BoltCheckPayIdResult?, payId: String?, payIdType: String?)
}
