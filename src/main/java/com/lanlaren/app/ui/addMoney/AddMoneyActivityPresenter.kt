/*
 * Presenter for adding money: it loads the account list and the payment options for a currency,
 * and submits Google Pay deposits with or without billing details. Each deposit carries an id made
 * on the client and kept in a mutable field. The id is created when the field is empty and cleared
 * when the request succeeds or fails, so a call made while one is still pending reuses the same
 * id. Amounts go through one shared DecimalFormat, whose pattern each submitAddMoney call replaces
 * before formatting.
 */
package com.lanlaren.app.ui.addMoney

import android.text.TextUtils
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.addMoney.PayListResult
import com.lanlaren.app.model.addMoney.TransactionMoneyResult
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.BankUtil
import io.reactivex.Flowable

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Inject

class AddMoneyActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<AddMoneyActivityView>(retrofitHelper) {
    /**
     * US symbols with '.' as separator keep the amount string the same whatever the device locale;
     * a comma locale would otherwise turn 12.5 into "12,50". applyPattern later replaces the
     * pattern but keeps these symbols.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("0.00").apply {
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        decimalFormatSymbols.decimalSeparator = '.'
        this.decimalFormatSymbols = decimalFormatSymbols
    }
    /**
     * Deposit id for submitAddMoney; when it is null or empty, the next call makes a new one.
     */
    var transferId: String? = null
    /**
     * Same role as transferId, but for submitTransaction.
     */
    var orderId: String? = null
    fun loadAccounts() {
        // No loading state is shown for this request, and errors get only CommonSubscriber's
        // default handling.
        val flowable = retrofitHelper.getAccounts("").compose(RxUtil.rxFlowableSchedulerHelper())
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<AccountList>(view) {
            override fun onNext(t: AccountList) {
                view.showAccountList(t)
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        }))
    }

    fun loadPayList(currency: String) {
        view.showLoading()
        val flowable = retrofitHelper.getPayList(currency).compose(RxUtil.rxFlowableSchedulerHelper()) as Flowable<PayListResult>
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<PayListResult>(view) {
            override fun onNext(t: PayListResult) {
                view.showEmptyView()
                view.showPayList(t)
            }
        }))
    }

    fun submitTransaction(paymentInfo: String?, billingName: String?, billingAddress: String?, billingCity: String?, billingCountry: String?) {
        view.showLoading()
        // The id is the MD5 of "android++" plus the current milliseconds, and it stays in the
        // field until onNext or onError clears it.
        if (TextUtils.isEmpty(orderId)) orderId = BankUtil.md5("android++" + System.currentTimeMillis())
        val flowable = retrofitHelper.depositByGooglePayWithBilling(orderId!!, paymentInfo, billingName, billingAddress, billingCity, billingCountry).compose(RxUtil.rxFlowableSchedulerHelper()) as Flowable<TransactionMoneyResult>
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<TransactionMoneyResult>(view) {
            override fun onNext(t: TransactionMoneyResult) {
                // Clearing the id on success as on error means the next submit always starts a
                // fresh order.
                orderId = null
                view.onTransactionResult(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.showEmptyView()
                orderId = null
            }
        }))
    }

    fun submitAddMoney(amount: String, paymentInfo: String?, decimalDigits: Int) {
        view.showLoading()
        if (TextUtils.isEmpty(transferId)) transferId = BankUtil.md5("android++" + System.currentTimeMillis())
        // A non-numeric amount throws NumberFormatException here, after showLoading has run and
        // before any request is sent.
        val parseDouble = amount.toDouble()
        // The pattern from BankUtil.getZeroPattern sets how many decimals are sent; for example, a
        // "0.00" pattern turns 12.5 into "12.50".
        decimalFormat.applyPattern(BankUtil.getZeroPattern(decimalDigits))
        val flowable = retrofitHelper.depositByGooglePay(transferId!!, decimalFormat.format(parseDouble), paymentInfo).compose(RxUtil.rxFlowableSchedulerHelper()) as Flowable<TransactionMoneyResult>
        addDisposable(flowable.subscribeWith(object : CommonSubscriber<TransactionMoneyResult>(view) {
            override fun onNext(t: TransactionMoneyResult) {
                transferId = null
                view.onAddMoneyResult(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view.showEmptyView()
                transferId = null
            }
        }))
    }
}
