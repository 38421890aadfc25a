/*
 * Drives the currency exchange screen: each method starts an Rx request through RetrofitHelper,
 * runs it with the scheduler helper, registers its disposable with the base presenter and reports
 * the outcome to ExchangeActivityView. The view usually gets a loading or submitting call first,
 * then either the data or an empty view. Two pieces of state are shared across calls:
 * amountFormat, whose pattern each submit method resets before formatting, and requestId, which
 * the two order methods create when it is missing and keep across network failures so a retry
 * sends the same id.
 */
package com.lanlaren.app.ui.exchange

import android.text.TextUtils
import com.lanlaren.app.base.CommonSubscriber
import com.lanlaren.app.base.RxPresenter
import com.lanlaren.app.base.RxUtil
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.exchange.ExchangeAccountResult
import com.lanlaren.app.model.exchange.ExchangeTradingCurrencies
import com.lanlaren.app.model.exchange.ExchangeTradingExtraResult
import com.lanlaren.app.model.exchange.TradingExchangeResult
import com.lanlaren.app.net.RetrofitHelper
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.util.BankUtil
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class ExchangeActivityPresenter @Inject constructor(retrofitHelper: RetrofitHelper) :
    RxPresenter<ExchangeActivityView>(retrofitHelper) {
    private val mDataManager: RetrofitHelper = retrofitHelper


    // Request id for an order; created once and cleared when the request completes
    var requestId: String? = null
    /**
     * Starts as 0.00; the submit methods replace its pattern on each call, so nothing should rely
     * on the pattern left over from the last call.
     */
    val amountFormat = DecimalFormat("0.00")

    init {
        // US symbols with an explicit dot make amounts always use '.' as the decimal separator
        // whatever the device locale, so under 0.00 the value 1234.5 becomes 1234.50 rather than
        // 1234,50.
        var decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        decimalFormatSymbols.decimalSeparator = '.'
        amountFormat.decimalFormatSymbols = decimalFormatSymbols
    }


    fun loadAccounts(forceRefresh: Boolean) {
        addDisposable(
            mDataManager.getAccounts("")
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<AccountList>(view) {

                    override fun onNext(t: AccountList?) {
                        view?.showAccounts(t)
                    }

                    override fun onComplete() {
                        super.onComplete()

                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                })
        )
    }


    fun loadExchangeAccount() {
        view?.showLoading()
        addDisposable(
            mDataManager.exchangeAccounts
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ExchangeAccountResult>(view, false) {
                    override fun onNext(user: ExchangeAccountResult) {
                        // Success clears the loading state shown above before handing the result
                        // over.
                        view?.showEmptyView()
                        view?.showExchangeAccount(user)
                    }

                })
        )
    }


    fun loadTradingCurrencies(result: EventSecurityResult?) {
        view?.showLoading()
        addDisposable(
            mDataManager.getExchangeTradingCurrencies(
                result?.code,
                result?.title,
                result?.description,
                result?.message
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ExchangeTradingCurrencies>(view, false) {
                    override fun onNext(user: ExchangeTradingCurrencies) {
                        view?.showTradingCurrencies(user)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // After the base error handling, the empty view replaces the loading
                        // state, since there is no data to show.
                        view?.showEmptyView()
                    }
                })
        )
    }

    fun submitExchangeExtra(
        extraId: String?,
        orderId: String?,
        fromAmount: String?,
        toAmount: String?,
        remark: String?,
        isShowAgain: Boolean,
        checked: Boolean,
        code: String?,
        message: String?,
        scale1: Int,
        scale2: Int
    ) {
        view?.showSubmitting()
        amountFormat.applyPattern(BankUtil.getZeroPattern(scale1))
        val from = fromAmount?.let { amountFormat.format(it.toDouble()) }
        amountFormat.applyPattern(BankUtil.getZeroPattern(scale2))
        val to = toAmount?.let { amountFormat.format(it.toDouble()) }
        addDisposable(
            mDataManager.getExchangeTradingExtra(
                extraId,
                orderId,
                from,
                to,
                remark,
                code,
                message,
            )
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<ExchangeTradingExtraResult>(view) {
                    override fun onNext(user: ExchangeTradingExtraResult) {
                        // Both outcomes call showExtraResult with the caller's flags, and null
                        // stands for failure, so the view handles the follow-up in one place.
                        view?.showExtraResult(user, isShowAgain, checked)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showExtraResult(null, isShowAgain, checked)
                    }

                })
        )
    }

    /**
     * Hands out the same helper the presenter uses for its requests.
     */
    public fun getRetrofitHelper(): RetrofitHelper {
        return mDataManager
    }

    fun submitExchangeOrder(fromId: String?, toId: String?, amount: String?, accuracy: Int) {
        view?.showLoading()
        // An id is built from fromId and the current time only when none exists; an id kept from
        // an earlier attempt is reused, so a retry carries the same request id.
        if(TextUtils.isEmpty(requestId)){
            requestId = BankUtil.md5("android+"+fromId+"+" + System.currentTimeMillis())
        }
        amountFormat.applyPattern(BankUtil.getZeroPattern(accuracy))
        val format= amount?.let { amountFormat.format(it.toDouble()) }
        addDisposable(
            mDataManager.securityExchange(fromId,toId,format, requestId)
            .compose(RxUtil.rxFlowableSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<TradingExchangeResult>(view) {
                override fun onNext(user: TradingExchangeResult?) {
                    // Any non-null result ends the request and drops the id; a null result keeps
                    // it.
                    user?.let {
                        requestId = null
                    }
                    view?.showEmptyView()
                    view?.showTradingResult(user)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showEmptyView()
                    // After an error other than a network failure the id is dropped, so the next
                    // attempt builds a fresh one; after a network failure it is kept for the retry.
                    if (e !is IOException) {
                        requestId = null
                    }
                    view?.showTradingResult(null)
                }

            })
        )
    }

    fun resubmitExchangeOrder(fromId: String?, toId: String?, amount: String?, accuracy: Int) {
        view?.showLoading()
        // Shares requestId with submitExchangeOrder, so an id kept after a network failure there
        // is reused here, and the other way round; only the endpoint differs.
        if(TextUtils.isEmpty(requestId)){
            requestId = BankUtil.md5("android+"+fromId+"+" + System.currentTimeMillis())
        }
        amountFormat.applyPattern(BankUtil.getZeroPattern(accuracy))
        val format= amount?.let { amountFormat.format(it.toDouble()) }
        addDisposable(
            mDataManager.tradeExchange(fromId,toId,format, requestId)
                .compose(RxUtil.rxFlowableSchedulerHelper())
                .subscribeWith(object : CommonSubscriber<TradingExchangeResult>(view) {
                    override fun onNext(user: TradingExchangeResult?) {
                        user?.let {
                            requestId = null
                        }
                        view?.showEmptyView()
                        view?.showTradingResult(user)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.showEmptyView()
                        // Same id rule as submitExchangeOrder: only a network failure keeps the
                        // id.
                        if (e !is IOException) {
                            requestId = null
                        }
                        view?.showTradingResult(null)
                    }

                })
        )
    }

}
