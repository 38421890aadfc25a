/*
 * Sends a deposit for an account-opening fee and reports the outcome to the view. payFee shows
 * loading and makes sure a request id exists. It formats the amount with a pattern picked by
 * currencyUnit, then calls the deposit endpoint and registers the subscription through
 * addDisposable. A non-null result clears the shared request id, and an error hands the view a
 * null result.
 */
package com.lanlaren.app.ui.openaccount

import android.text.TextUtils
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.pay.TransactionResult
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.util.BankUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class OpenAccountFeeAmountActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) : RxPresenter<OpenAccountFeeAmountActivityView>(retrofitHelper) {


    private var requestId: String? = null
    private val amountFormat = DecimalFormat("0.00")
    init {
        // Fixed US symbols with a '.' separator keep formatted amounts dotted on any device
        // locale, and they stay in force when applyPattern swaps the pattern later.
        val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        decimalFormatSymbols.decimalSeparator = '.'
        amountFormat.decimalFormatSymbols= decimalFormatSymbols
    }




    fun setRequestId(requestId: String?) {
        this.requestId = requestId
    }

    fun payFee(fromBus:String?,userCode: String?,  amount:String,bankCode:String?,channel:String?,  currencyUnit:Int) {
        view.showLoading()
        // The id is kept until a result clears it, so a repeat call before then reuses the same
        // id.
        if(TextUtils.isEmpty(requestId)){
            requestId = BankUtil.md5("android+" + channel + "+" + System.currentTimeMillis())
        }
        var amount=amount.toDouble()

        amountFormat.applyPattern(BankUtil.getZeroPattern(currencyUnit))
        val disposable = retrofitHelper.unionPayDepositByCurrency(
                fromBus,
                userCode,
                amountFormat.format(amount),
                bankCode,
                channel,
                requestId)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<TransactionResult>(view) {
                override fun onNext(transactionInfo: TransactionResult?) {
                    if(transactionInfo!=null){
                        // A result arrived, so the next payment gets a fresh request id
                        setRequestId(null)
                    }
                    view.showEmptyView()
                    view.showPayResult(transactionInfo)

                }

                // The request id is left set here, so a retry after a failure sends the same id.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    view?.showEmptyView()
                    view?.showPayResult(null)
                }
            })
        addDisposable(disposable)
    }

}
