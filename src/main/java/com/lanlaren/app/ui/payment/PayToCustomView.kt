/*
 * Callbacks the payment presenter drives: loading states, the response of each request, and
 * control of the submit button. Several show methods receive null when their request fails.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.account.ExchangeExtra
import com.lanlaren.app.model.account.TransferClassify
import com.lanlaren.app.model.pay.PayInfo
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.model.pay.UnionFee
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.ui.biometric.EventSecurityResult

interface PayToCustomView: BaseView {

    /**
     * Lighter loading state used for fee lookups and exchange-rate recalculations.
     */
    fun showLoading3()

    fun showAccountList(accountList: AccountList?, currencyAdded: String)

    fun showTransferClassify(transferClassify: TransferClassify?, isFirstLoad: Boolean)

    fun showUnionFee(unionFee: UnionFee?)

    fun showPaymentResult(orderResult: TransactionResult?)

    fun showExchangeExtra(value: ExchangeExtra?, isFirstLoad: Boolean, isToClient: Boolean,
                                   accountId: String?, currencyFrom: String?)

    fun showPayInfo(info: PayInfo?)

    /**
     * Toggled by fee responses and by recalculations that are not first loads.
     */
    fun setSubmitEnabled(isEnabled: Boolean)

    fun showTransferResult(result: TransactionResult?)

    fun showOrderResult(result: TransactionResult?)

    /**
     * token is the value passed to the upload call, returned unchanged.
     */
    fun onAttachmentUploaded(bean: UploadFileBean?, token: EventSecurityResult?)

    fun onReceiptUploaded(bean: UploadFileBean?, token: EventSecurityResult?)
}
