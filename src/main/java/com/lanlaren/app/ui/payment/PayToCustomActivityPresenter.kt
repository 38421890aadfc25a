/*
 * Drives a payment and transfer screen: each method puts the view into a loading state, sends one
 * request through RetrofitHelper on the schedulers from RxUtil, and hands the response back to
 * PayToCustomView, registering the subscription with addDisposable. Amounts arrive as strings, are
 * parsed to Double and reformatted by the one shared amountFormat before sending, so every method
 * resets its pattern first. payRequestId and transferRequestId persist between calls, so a
 * resubmission after a failure reuses the same id. Each is cleared only when a non-null result
 * arrives, and the view can seed or reset them through the setters.
 */
package com.lanlaren.app.ui.payment

import android.text.TextUtils
import com.lanlaren.app.R
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.account.ExchangeExtra
import com.lanlaren.app.model.account.TransferClassify
import com.lanlaren.app.model.pay.PayInfo
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.model.pay.UnionFee
import com.lanlaren.app.model.upload.UploadFileBean
import com.lanlaren.app.net.Http403Excption
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.util.BankUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class PayToCustomActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
        RxPresenter<PayToCustomView>(retrofitHelper) {
    /**
     * Shared by every amount-formatting method; each call applies its own pattern before
     * formatting, so a pattern left by one call never carries into the next.
     */
    private val amountFormat: DecimalFormat = DecimalFormat("0.00")
    /**
     * Request id for submitPayment; null or empty means a fresh one is derived on the next submit.
     */
    private var payRequestId: String? = null
    private var transferRequestId: String? = null
    init {
        // Fixes the decimal separator to '.', so under the initial "0.00" pattern 1234.5 formats
        // as "1234.50" whatever the device locale; applyPattern later replaces only the pattern
        // and keeps these symbols.
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.decimalSeparator = '.'
        amountFormat.decimalFormatSymbols = symbols
    }

    /**
     * currencyAdded is not used here, only passed through to showAccountList alongside the
     * response.
     */
    fun loadAccountList(currencyAdded: String) {
        view.showLoading()
        addDisposable(retrofitHelper.getAccounts("")
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<AccountList>(view) {
                    override fun onNext(accountList: AccountList?) {
                        view.showEmptyView()
                        view.showAccountList(accountList, currencyAdded)
                    }

                })
        )
    }

    /**
     * isFirstLoad is only forwarded, so the view can tell the initial load from a refresh.
     */
    fun loadTransferClassify(isFirstLoad: Boolean) {
        view.showLoading()
        addDisposable(retrofitHelper.getTransferClassify()
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<TransferClassify>(view) {
                    override fun onNext(transferClassify: TransferClassify?) {
                        view.showEmptyView()
                        view.showTransferClassify(transferClassify, isFirstLoad)
                    }

                })
        )
    }

    fun loadUnionFee(bankCode: String?, cardType: String?, amount: String, currency: String?, pointNum: Int) {
        view.showLoading3()
        val value = amount.toDouble()
        // The number of decimals sent follows pointNum through the pattern from
        // BankUtil.getZeroPattern.
        amountFormat.applyPattern(BankUtil.getZeroPattern(pointNum))
        addDisposable(retrofitHelper.getUnionFee(bankCode, cardType, amountFormat.format(value), currency)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<UnionFee>(view) {
                    override fun onNext(unionFee: UnionFee?) {
                        // Submit is disabled once a fee arrives and re-enabled on error, where
                        // showUnionFee(null) tells the view no fee is available.
                        view.setSubmitEnabled(false)
                        view.showUnionFee(unionFee)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        view.setSubmitEnabled(true)
                        view.showUnionFee(null)
                    }

                })
        )
    }

    fun setPayRequestId(payRequestId: String?) {
        this.payRequestId = payRequestId
    }

    fun submitPayment(payerId: String?, payerName: String?, account_id: String, amount: String,
                      cardNumber: String?, expDate: String?, bankType: String?, bankCountry: String?,
                      bankCode: String?, descBank: String?, unionFee: String?, eventSecurityResult: EventSecurityResult?,
                      pointNum: Int, remark: String?) {
        // 发送请求
        // 如果requestId为空，生成
        if (payRequestId.isNullOrEmpty()) {
            // The id hashes the account and the current time, e.g. account "A1" at time t hashes
            // "android+A1+t", so submits in different milliseconds get different ids.
            val time = System.currentTimeMillis()
            val key = "android+$account_id+$time"
            payRequestId = BankUtil.md5(key)
        }
        // 转换金额
        if (TextUtils.isEmpty(amount)) {
            // The id is generated before this check, so an empty amount returns with an id already
            // stored and sends nothing; this method never calls showLoading itself.
            return
        }
        amountFormat.applyPattern(BankUtil.getZeroPattern(pointNum))
        val amountStr = amountFormat.format(amount.toDouble())
        addDisposable(retrofitHelper.submitTransaction(payerId, payerName, account_id, amountStr, cardNumber,
                expDate, bankType, bankCountry, bankCode, descBank, unionFee, payRequestId, remark,
                eventSecurityResult?.code, eventSecurityResult?.title,
                eventSecurityResult?.description, eventSecurityResult?.message
        )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<TransactionResult>(view) {
                    override fun onNext(responseData: TransactionResult?) {
                        // Only a non-null result clears the id; a null result or an error keeps
                        // it, so the next submit sends the same id.
                        if (responseData != null) {
                            setPayRequestId(null)
                        }
                        view.showEmptyView()
                        view.showPaymentResult(responseData)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        view?.showEmptyView()
                        // A null result tells the view the payment request failed.
                        view.showPaymentResult(null)
                    }

                })
        )
    }

    fun setTransferRequestId(transferId : String?) {
        this.transferRequestId = transferId
    }

    fun submitTransfer(payerId: String?, payerName: String?, amount: String,
                       account_id: String, remark: String?, pointNum: Int) {
        // Unlike submitPayment, there is no empty-amount guard, so amount must already be a
        // parseable number.
        view.showLoading()
        // 如果transferRequestId为空，生成
        if (transferRequestId.isNullOrEmpty()) {
            val time = System.currentTimeMillis()
            val key = "android+$account_id+$time"
            transferRequestId = BankUtil.md5(key)
        }
        // 转换金额
        amountFormat.applyPattern(BankUtil.getZeroPattern(pointNum))
        val amountStr = amountFormat.format(amount.toDouble())
        addDisposable(retrofitHelper.unionPayDeposit(payerId, payerName, amountStr, account_id, remark,
                transferRequestId)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<TransactionResult>(view) {
                    override fun onNext(orderResult: TransactionResult?) {
                        // As with payments, the id is cleared only on a non-null result.
                        if (orderResult != null) {
                            setTransferRequestId(null)
                        }
                        view.showEmptyView()
                        view.showTransferResult(orderResult)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // On error the id is kept for the retry and only showEmptyView runs.
                        // showTransferResult is not called.
                        view?.showEmptyView()
                    }
                })
        )
    }

    // 计算汇率
    fun loadExchangeExtra(clientAccountId: String?, currencyFrom: String?, amount: String,
                          currencyTo: String?, isFirstLoad: Boolean, pointNum: Int, isToClient: Boolean) {
        // A first load shows the full loading state; later recalculations use the lighter
        // showLoading3.
        if (isFirstLoad) {
            view.showLoading()
        } else {
            view.showLoading3()
        }
        // 先判断amount为空直接返回
        if (TextUtils.isEmpty(amount) || amount.toDouble() == "0".toDouble()) {
            view.showEmptyView()
            return
        }
        val value = amount.toDouble()
        amountFormat.applyPattern(BankUtil.getZeroPattern(pointNum))
        val amountStr = amountFormat.format(value)
        addDisposable(retrofitHelper.getExchangeExtra(clientAccountId, currencyFrom, amountStr, currencyTo, isToClient)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ExchangeExtra>(view) {
                    override fun onNext(exchangeExtra: ExchangeExtra?) {
                        view.showEmptyView()
                        // Only recalculations touch the submit button: disabled when a rate
                        // arrives, re-enabled on error; first loads leave it unchanged.
                        if (!isFirstLoad) {
                            view.setSubmitEnabled(false)
                        }
                        view.showExchangeExtra(exchangeExtra, isFirstLoad, isToClient,
                                clientAccountId, currencyFrom)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        view.showEmptyView()
                        if (!isFirstLoad) {
                            view.setSubmitEnabled(true)
                        }
                        // A null value with the same context arguments tells the view the
                        // calculation failed.
                        view.showExchangeExtra(null, isFirstLoad, isToClient,
                                clientAccountId, currencyFrom)
                    }
                })
        )
    }

    fun loadPayInfo(bankName: String?, countryName: String?) {
        view.showLoading()
        addDisposable(retrofitHelper.getPayTransferFields("", bankName, countryName)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<PayInfo?>(view) {
                    override fun onNext(payInfo: PayInfo?) {
                        view.showEmptyView()
                        view.showPayInfo(payInfo)
                    }

                    // Here loading is cleared before the common error handling runs, the reverse
                    // of the other handlers.
                    override fun onError(t: Throwable?) {
                        view.showEmptyView()
                        super.onError(t)
                    }
                })
        )
    }

    /**
     * Looks up an existing order by its number; errors get only CommonSubscriber's default
     * handling.
     */
    fun loadTransactionResult(order_no: String) {
        view.showLoading()
        addDisposable(retrofitHelper.checkUnionPayOrder(order_no)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object: CommonSubscriber<TransactionResult>(view) {
                    override fun onNext(responseBody: TransactionResult?) {
                        view.showEmptyView()
                        view.showOrderResult(responseBody)
                    }
                }
                        )
        )
    }
    /**
     * Sends the same upload request as uploadReceipts, and only the view callback differs; token
     * is not sent, only handed back with the response.
     */
    fun uploadAttachments(list: ArrayList<ByteArray>, token: EventSecurityResult?) {
        addDisposable(retrofitHelper.uploadFiles(list)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object: CommonSubscriber<UploadFileBean?>(view) {
                    override fun onNext(responseBody: UploadFileBean?) {
                        view.onAttachmentUploaded(responseBody, token)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // A 403 additionally shows a dedicated toast after the common error
                        // handling.
                        if (e is Http403Excption) {
                            view.showToast(R.string.http_403_error)
                        }
                    }
                }
                        )
        )
    }

    /**
     * Same request as uploadAttachments, reported through onReceiptUploaded instead.
     */
    fun uploadReceipts(list: ArrayList<ByteArray>, token: EventSecurityResult?) {
        addDisposable(retrofitHelper.uploadFiles(list)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object: CommonSubscriber<UploadFileBean?>(view) {
                    override fun onNext(responseBody: UploadFileBean?) {
                        view.onReceiptUploaded(responseBody, token)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        if (e is Http403Excption) {
                            view.showToast(R.string.http_403_error)
                        }
                    }
                }
                )
        )
    }

}
