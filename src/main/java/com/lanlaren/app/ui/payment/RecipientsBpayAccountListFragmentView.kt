/*
 * Callbacks the Bpay presenter uses to deliver contacts, delete outcomes and a payment config
 * paired with the contact it was requested for.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.pay.BankContacts
import com.lanlaren.app.model.pay.BankContactsBean
import com.lanlaren.app.model.pay.PaymentConfig

interface RecipientsBpayAccountListFragmentView : BaseView {
    fun getBpayContactsResult(bankContacts: BankContacts?)
    fun onDeleteResult(result: BaseResult?)
    fun showPaymentConfig(config: PaymentConfig?, bankContactsBean: BankContactsBean)
}
