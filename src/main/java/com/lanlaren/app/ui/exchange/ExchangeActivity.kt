package com.lanlaren.app.ui.exchange

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.appsflyer.AppsFlyerLib
import com.lanlaren.app.R
import com.lanlaren.app.base.BusFactory
import com.lanlaren.app.databinding.ActivityExchangeBinding
import com.lanlaren.app.model.account.AccountBean
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.closeAccount.CloseAccountConfirmPop
import com.lanlaren.app.model.exchange.AccountItem
import com.lanlaren.app.model.exchange.ExchangeAccountResult
import com.lanlaren.app.model.exchange.ExchangePairs
import com.lanlaren.app.model.exchange.ExchangeTradingCurrencies
import com.lanlaren.app.model.exchange.ExchangeTradingExtraResult
import com.lanlaren.app.model.exchange.TradingExchangeResult
import com.lanlaren.app.model.transfer.TransferCurrency
import com.lanlaren.app.router.RouterUtils
import com.lanlaren.app.ui.biometric.EventSecurityResult
import com.lanlaren.app.util.BankUtil
import com.lanlaren.app.util.BankUtilKotlin
import com.lanlaren.app.util.CollectionUtils
import com.lanlaren.app.util.DataReportUtils
import com.lanlaren.app.util.EditChangeUtil
import com.lanlaren.app.util.SoftHideKeyBoardUtil
import com.lanlaren.app.util.StatusBarUtil
import com.lanlaren.app.util.StringUtils
import com.lanlaren.app.util.Utility
import com.lanlaren.app.util.WindowUtils
import com.lanlaren.app.widget.CustomDialog2
import com.lanlaren.app.widget.loading.Gloading
import com.facebook.appevents.AppEventsLogger

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The screen is opened through the router path below; the ExchangeActivityView overrides named
 * show* receive the presenter's results and update the views directly.
 */
@Route(path = "/app/exchange")
class ExchangeActivity : ExchangeBaseActivity<ExchangeActivityPresenter>(), ExchangeActivityView {

    /**
     * Inflated in onCreate before init() runs; nearly every method reads it, so none of them may
     * be called before onCreate.
     */
    lateinit var viewBinding: ActivityExchangeBinding


    /**
     * Built in init around the commit button and bound to both amount fields; its content listener
     * passes its flag straight into updateCommitButton.
     */
    private var editChangeUtil: EditChangeUtil? = null

    /**
     * Number of decimals allowed in the from field; the from TextWatcher cuts any longer fraction,
     * and applyCurrencyDigits replaces the default of 2 with the digit count of the chosen
     * currency.
     */
    private var fromDigits = 2
    /**
     * Amounts at or above this value are rejected by the from TextWatcher, which puts the previous
     * text back; applyCurrencyDigits sets it from BankUtil.getPowerOfTen of the currency's len.
     */
    private var fromMaxLimit: Double = 1.0E8
    /**
     * Same rule as fromDigits, applied to the to field.
     */
    private var toDigits = 2
    /**
     * Same rule as fromMaxLimit, applied to the to field.
     */
    private var toMaxLimit: Double = 1.0E8
    /**
     * Settings of the current currency pair, looked up by updateExchangePairs; it carries the min
     * and max amounts the TextWatchers check. Null means the pair is not offered: updateAmounts
     * then writes "0" to the other field without asking for a quote, and updateCommitButton
     * disables the button with exchange_btn2.
     */
    private var exchangePairs: ExchangePairs? = null
    /**
     * Also set by the handler messages, and reused when the countdown ends, when the retry image
     * is tapped and on resume, so each new quote is computed from the field the user last edited.
     */
    private var editFromSide = true // true: edit from amount, false: edit to amount

    /**
     * Selected source account; an account_type equal to ExchangeAccount.typeDefault marks it as a
     * stock account, which switches the account list, label, pair map and submit call used for it.
     */
    private var fromAccount: AccountItem? = null
    /**
     * Selected destination account, with the same account_type rule as fromAccount.
     */
    private var toAccount: AccountItem? = null

    /**
     * Applies an account picked in the account window to the side named by from_acccount. After
     * stopping the countdown, it rebinds that side from the stock or regular account list,
     * recomputes exchangePairs and asks for a fresh quote; when a pair exists the amount on the
     * other side is kept, so a new from account gives a quote driven by the to amount and a new to
     * account a quote driven by the from amount. The selection is then saved so the next visit
     * starts with the same pair.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExchangeAccount) {
        // An event without an account item changes nothing.
        val accountItem = event.accountItem ?: return
        val accounts = userCenter?.accounts
        val stockAccounts = userCenter?.stockAccounts

        // Stops a pending or running countdown first, so its end cannot request a quote for the
        // old pair.
        resetInputs()

        if (accountItem.from_acccount) {
            fromAccount = accountItem
            // Stock accounts are matched against userCenter.stockAccounts and all others against
            // userCenter.accounts, because the bind methods find the balance entry by account_id
            // in the list they are given.
            if (accountItem.account_type == ExchangeAccount.typeDefault) {
                bindFromAccount(stockAccounts)
            } else {
                bindFromAccount(accounts)
            }
            updateExchangePairs()
            // With no pair, both fields are zeroed; updateAmounts then writes "0" to the to field
            // and returns without a request.
            if (exchangePairs == null) {
                viewBinding.fromAccountEdit.setExchangeText("0")
                viewBinding.toAccountEdit.setExchangeText("0")
                updateAmounts(true)
            } else if (isSameAccount()) {
                viewBinding.fromAccountEdit.setExchangeText("0")
                viewBinding.toAccountEdit.setExchangeText("0")
                updateAmounts(true)
            } else {
                viewBinding.fromAccountEdit.setExchangeText("0")
                updateAmounts(false)
            }
        } else {
            toAccount = accountItem
            if (accountItem.account_type == ExchangeAccount.typeDefault) {
                bindToAccount(stockAccounts)
            } else {
                bindToAccount(accounts)
            }
            updateExchangePairs()
            // Mirror of the from branch: with no pair or the same account both fields are zeroed,
            // and otherwise the from amount is kept and drives the new quote through
            // updateAmounts(true).
            if (exchangePairs == null) {
                viewBinding.toAccountEdit.setExchangeText("0")
                viewBinding.fromAccountEdit.setExchangeText("0")
                updateAmounts(false)
            } else if (isSameAccount()) {
                viewBinding.fromAccountEdit.setExchangeText("0")
                viewBinding.toAccountEdit.setExchangeText("0")
                updateAmounts(false)
            } else {
                viewBinding.toAccountEdit.setExchangeText("0")
                updateAmounts(true)
            }
        }
        // Passing true only enables the button when no blocking error is shown, a pair exists and
        // the from amount is not zero; see updateCommitButton.
        updateCommitButton(true)
        // Stored as "fromId|toId", which showExchangeAccount reads back on the next load.
        saveAccountSelection()
    }

    /**
     * Refreshes everything on the from side for the current fromAccount: icon, decimal and limit
     * settings, currency code, symbol and the stock or regular label. It then scans the given list
     * for the entry with the same non-empty account_id, shows its available_dis as the balance and
     * keeps it as fromAccountBean. When no entry matches, the balance text and fromAccountBean
     * keep their previous values.
     */
    fun bindFromAccount(accounts: ArrayList<AccountBean>?) {
        val from = fromAccount
        BankUtil.loadCurrencyIcon(this, from?.currency_code, viewBinding.fromAccountCurrencyImg, from?.icon)
        applyCurrencyDigits(from?.currency_code, true)
        viewBinding.fromAccountCurrency.text = from?.currency_code
        viewBinding.fromAccountEditSymbol.text = from?.symbol
        if (from != null && from.account_type == ExchangeAccount.typeDefault) {
            viewBinding.fromAccountInfo.text = getString(R.string.exchange_stock_from)
        } else {
            viewBinding.fromAccountInfo.text = getString(R.string.exchange_from)
        }
        if (accounts != null) {
            for (account in accounts) {
                if (!TextUtils.isEmpty(fromAccount?.account_id) && fromAccount?.account_id == account.account_id) {
                    viewBinding.fromAccountBalance.text = String.format(
                        getString(R.string.exchange_blance),
                        account.available_dis
                    )
                    fromAccountBean = account
                    break
                }
            }
        }
    }

    /**
     * Same as bindFromAccount for the to side, except that no balance is shown; the matching entry
     * is only kept as toAccountBean, which updateCommitButton and submitExchange use.
     */
    fun bindToAccount(accounts: ArrayList<AccountBean>?) {
        val to = toAccount
        BankUtil.loadCurrencyIcon(this, to?.currency_code, viewBinding.toAccountCurrencyImg, to?.icon)
        applyCurrencyDigits(to?.currency_code, false)
        viewBinding.toAccountCurrency.text = to?.currency_code
        viewBinding.toAccountEditSymbol.text = to?.symbol
        if (to != null && to.account_type == ExchangeAccount.typeDefault) {
            viewBinding.toAccountInfo.text = getString(R.string.exchange_stock_to)
        } else {
            viewBinding.toAccountInfo.text = getString(R.string.exchange_to)
        }
        if (accounts != null) {
            for (account in accounts) {
                if (!TextUtils.isEmpty(toAccount?.account_id) && toAccount?.account_id == account.account_id) {
                    toAccountBean = account
                    break
                }
            }
        }
    }

    /**
     * Copies the decimal count and length limit of the named currency from
     * userCenter.transferCurrencies into one side and resets that side's DecimalFormat pattern
     * from BankUtil.getZeroPattern(digits). A null code, an empty currency list or an unknown code
     * returns early, leaving the side with its previous digits, limit and pattern.
     */
    fun applyCurrencyDigits(currencyCode: String?, isFrom: Boolean) {
        if (currencyCode == null) {
            return
        }
        val currencies = userCenter?.transferCurrencies
        if (CollectionUtils.isNullOrEmpty(currencies)) {
            return
        }
        // The first entry with an equal currency_code wins.
        var matched: TransferCurrency? = null
        for (currency in currencies!!) {
            if (currencyCode == currency.currency_code) {
                matched = currency
                break
            }
        }
        if (matched == null) {
            return
        }
        if (isFrom) {
            fromDigits = matched.digit
            fromMaxLimit = BankUtil.getPowerOfTen(matched.len).toDouble()
            fromFormat.applyPattern(BankUtil.getZeroPattern(fromDigits))
        } else {
            toDigits = matched.digit
            toMaxLimit = BankUtil.getPowerOfTen(matched.len).toDouble()
            toFormat.applyPattern(BankUtil.getZeroPattern(toDigits))
        }
    }

    /**
     * The separator must match the split in showExchangeAccount; a null side is written as the
     * text "null" by Kotlin's nullable string concatenation.
     */
    fun saveAccountSelection() {
        userCenter?.setExchange(fromAccount?.account_id + "|" + toAccount?.account_id)
    }

    /**
     * Looks up the pair by concatenating the two currency codes, e.g. AUD to USD gives the key
     * "AUDUSD", so swapping the accounts looks up a different entry. Exchange type "exchange"
     * reads exchange_pair and "security" reads security_pair; the result is null when the cached
     * data is missing or the key is absent.
     */
    fun updateExchangePairs() {
        val result = userCenter?.exchangeTradingCurrencies
        val data = result?.data
        exchangePairs = if ("exchange" == getExchangeType()) {
            data?.exchange_pair?.get(fromAccount?.currency_code + toAccount?.currency_code)
        } else {
            data?.security_pair?.get(fromAccount?.currency_code + toAccount?.currency_code)
        }
    }


    /**
     * Most recently opened account picker; onResume reloads its accounts while it is showing and
     * onConfigurationChanged resizes it.
     */
    private var accountWindow: ExchangeAccountWindow? = null

    /**
     * Subscription of the five-second account poll; disposed in onStop and restarted in onResume.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Copied from the last quote's need_refresh; when true, onResume asks for a new quote unless a
     * countdown is still running.
     */
    private var needRefresh = false

    /**
     * Handles the outcome of the biometric request that showTradingCurrencies opens with the extra
     * 8; events with any other extra are ignored here. A successful result closes this screen, and
     * a failed one asks the presenter for trading currencies again, passing the event along.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventSecurityResult) {
        val extra = event.getExtra()
        if (extra != null && extra == 8) {
            if (event.isSuccess()) {
                finish()
            } else {
                presenter.loadTradingCurrencies(event)
            }
        }
    }

    override fun getLayoutId(): Int = 0

    /**
     * A reply whose code is 1994 and that carries data opens the biometric request with the modes
     * from that data and stops there, so nothing is cached. Any other reply with data is saved in
     * userCenter, where updateExchangePairs reads it, and the exchange accounts are then
     * requested. A null reply or one without data does nothing.
     */
    override fun showTradingCurrencies(result: ExchangeTradingCurrencies?) {
        if (result != null && result.data != null && result.code == 1994) {
            RouterUtils.openBiometricServerRequest(
                this,
                result.data.security_mode,
                result.data.can_be_return,
                result.data.can_be_logout,
                8
            )
            return
        }
        if (result != null && result.data != null) {
            userCenter?.saveExchangeTradingCurrencies(result)
            presenter.loadExchangeAccount()
        }
    }

    /**
     * Picks the starting accounts from the exchange-account reply, then resets both fields and
     * asks for the first quote. It acts only when saving_account.opened is present; if it is also
     * non-empty, a stored "fromId|toId" selection is restored, and without one a default pair is
     * chosen from the opened saving accounts. Focusing the from field is posted in every case,
     * even for a null reply.
     */
    override fun showExchangeAccount(result: ExchangeAccountResult?) {
        val accounts = userCenter?.accounts
        val stockAccounts = userCenter?.stockAccounts

        if (result?.data != null) {
            if (result.data?.saving_account != null) {
                val savingAccount = result.data?.saving_account
                val opened = savingAccount?.opened
                if (opened != null) {
                    if (!CollectionUtils.isNullOrEmpty(opened)) {
                        val savedExchange = userCenter?.exchange
                        if (TextUtils.isEmpty(savedExchange)) {
                            val currencyPairMap = userCenter?.exchangeTradingCurrencies?.data?.exchange_pair
                            // The default source currency is the currency of totalAccounts when
                            // set, otherwise "AUD".
                            var defaultCurrency = "AUD"
                            val totalAccount = userCenter.totalAccounts
                            if (totalAccount != null && !TextUtils.isEmpty(totalAccount.currency)) {
                                defaultCurrency = totalAccount.currency
                            }
                            // The first opened account in the default currency becomes the source.
                            for (item in opened) {
                                if (!TextUtils.isEmpty(item.currency_code) && item.currency_code == defaultCurrency) {
                                    fromAccount = item
                                    break
                                }
                            }
                            // The destination is the first opened account in another currency for
                            // which exchange_pair has defaultCurrency plus its code; e.g. with
                            // default USD and opened [USD, EUR, GBP] where only "USDGBP" exists,
                            // GBP is chosen.
                            for (item in opened) {
                                if (TextUtils.isEmpty(item.currency_code)) {
                                    continue
                                }
                                if (item.currency_code == defaultCurrency) {
                                    continue
                                }
                                if (currencyPairMap?.get(defaultCurrency + item.currency_code) != null) {
                                    toAccount = item
                                    break
                                }
                            }
                            // With no such account both sides point to fromAccount, which
                            // isSameAccount then treats as a no-op exchange.
                            if (toAccount == null) {
                                toAccount = fromAccount
                            }
                            // Accounts chosen here come only from the saving list, so they are
                            // bound against the regular account list.
                            if (fromAccount != null) {
                                bindFromAccount(accounts)
                            }
                            if (toAccount != null) {
                                bindToAccount(accounts)
                            }
                            if (fromAccount != null && toAccount != null) {
                                saveAccountSelection()
                            }
                        } else {
                            // Index 0 is the source id and index 1 the destination id, matching
                            // saveAccountSelection. The loop has no break, so a later entry with
                            // the same id replaces an earlier one.
                            val fromId = savedExchange?.split("|")?.get(0)
                            val toId = savedExchange?.split("|")?.get(1)
                            for (item in opened) {
                                if (!TextUtils.isEmpty(fromId) && fromId == item.account_id) {
                                    fromAccount = item
                                }
                                if (!TextUtils.isEmpty(toId) && toId == item.account_id) {
                                    toAccount = item
                                }
                            }
                            // Stock accounts are checked after saving ones, so a stock entry with
                            // the same id wins; it is also given account_type typeDefault so
                            // getExchangeType and the binding below treat it as stock.
                            if (!CollectionUtils.isNullOrEmpty(result.data?.stock_account?.opened)) {
                                for (item in result.data!!.stock_account!!.opened) {
                                    if (!TextUtils.isEmpty(fromId) && fromId == item.account_id) {
                                        fromAccount = item
                                        item.account_type = ExchangeAccount.typeDefault
                                    }
                                    if (!TextUtils.isEmpty(toId) && toId == item.account_id) {
                                        toAccount = item
                                        item.account_type = ExchangeAccount.typeDefault
                                    }
                                }
                            }
                            if (fromAccount != null) {
                                if (fromAccount!!.account_type == ExchangeAccount.typeDefault) {
                                    bindFromAccount(stockAccounts)
                                } else {
                                    bindFromAccount(accounts)
                                }
                            }
                            if (toAccount != null) {
                                if (toAccount!!.account_type == ExchangeAccount.typeDefault) {
                                    bindToAccount(stockAccounts)
                                } else {
                                    bindToAccount(accounts)
                                }
                            }
                        }
                    }
                    // This tail runs whenever the opened list is present, even when empty.
                    // updateAmounts(true) sends the current fromAmount (empty on first load, so
                    // the zero-amount request with "1" is made) before both fields are set to "0".
                    updateExchangePairs()
                    editFromSide = true
                    updateAmounts(editFromSide)
                    viewBinding.fromAccountEdit.setExchangeText("0")
                    viewBinding.toAccountEdit.setExchangeText("0")
                }
            }
        }
        // Half a second after the reply the from field gets focus and the keyboard.
        handler.postDelayed(Runnable { focusFromInput() }, 500)
    }

    /**
     * Makes the from field focusable again, focuses it and opens the keyboard; any exception is
     * printed and ignored.
     */
    private fun focusFromInput() {
        try {
            if (viewBinding.fromAccountEdit == null) {
                return
            }
            viewBinding.fromAccountEdit.isFocusable = true
            viewBinding.fromAccountEdit.isFocusableInTouchMode = true
            viewBinding.fromAccountEdit.requestFocus()
            Utility.showKeyboard(viewBinding.fromAccountEdit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reloads the account list, repeating 5 seconds after each load while the screen is shown.
    private fun refreshAccountData() {
        // The emitter calls presenter.loadAccounts(false) on an io thread and completes;
        // repeatWhen resubscribes five seconds after each completion and retryWhen resubscribes
        // five seconds after an error, so the loop lasts until refreshDisposable is disposed. Each
        // load's reply arrives in showAccounts.
        refreshDisposable = Flowable.create<String>({ emitter ->
            presenter.loadAccounts(false)
            emitter.onNext("")
            emitter.onComplete()
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .repeatWhen { objectFlowable -> objectFlowable.delay(5L, TimeUnit.SECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .retryWhen { throwableFlowable -> throwableFlowable.flatMap { Flowable.timer(5L, TimeUnit.SECONDS) } }
            .subscribe { }
    }

    /**
     * Counts from 0 to 14 once a second starting at once, replacing any running countdown; each
     * tick updates the label and, after the last tick, a new quote is requested for the last
     * edited side. It is started by countdownStarter one second after a quote marked need_refresh.
     */
    fun startCountdown() {
        countdownDisposable?.dispose()
        countdownDisposable =
            Flowable.intervalRange(0, 15, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer<Long?> { sec: Long? -> updateCountdown(sec) })
                .doOnComplete(Action { refreshExchangeFromEdit() })
                .subscribe()
    }

    /**
     * Shows the seconds left as 14 minus the tick: tick 0 shows "14s", tick 13 shows "1s", and
     * tick 14 hides the label while keeping its space.
     */
    private fun updateCountdown(sec: Long?) {
        val remain = 14 - sec!!
        if (remain > 0) {
            viewBinding.rateTime.visibility = View.VISIBLE
            viewBinding.rateTime.text = "${remain}s"
        } else {
            viewBinding.rateTime.visibility = View.INVISIBLE
        }
    }

    private fun refreshExchangeFromEdit() {
        updateAmounts(editFromSide)
    }

    /**
     * A null or disposed countdown means none is running, for example after onStop disposed it, so
     * the quote is requested at once; a running countdown requests it itself when it ends.
     */
    fun resumeRefresh() {
        if (countdownDisposable == null || countdownDisposable!!.isDisposed) {
            updateAmounts(editFromSide)
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        showEmptyState()
    }

    /**
     * Besides the base dismissal, marks the Gloading holder as loaded so the content is shown.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        gloadingHolder?.showLoadSuccess()
    }

    /**
     * Restarts the whole loading chain from the trading currencies, with no security event.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadTradingCurrencies(null)
    }

    /**
     * Confirmation popup sent with the last quote; while it is non-null the exchange button shows
     * a dialog before submitting. It is replaced by every quote reply and becomes null when a
     * reply is null.
     */
    private var closeAccountPop: CloseAccountConfirmPop? = null

    /**
     * Shows the button's loading state and disables it, then sends the order with the ids of the
     * balance entries, the raw fromAmount and fromDigits; "exchange" uses resubmitExchangeOrder
     * and "security" submitExchangeOrder. The button is restored through MSG_BUTTON_STOP after
     * showTradingResult.
     */
    fun submitExchange() {
        viewBinding.exchangeBtn.showLoading()
        viewBinding.exchangeBtn.setEnabled(false)
        if ("exchange" == getExchangeType()) {
            presenter.resubmitExchangeOrder(
                fromAccountBean?.account_id,
                toAccountBean?.account_id,
                fromAmount,
                fromDigits
            )
        } else {
            presenter.submitExchangeOrder(
                fromAccountBean?.account_id,
                toAccountBean?.account_id,
                fromAmount,
                fromDigits
            )
        }
    }

    private val fromFormat: DecimalFormat = DecimalFormat("0.00")
    private val toFormat: DecimalFormat = DecimalFormat("0.00")
    /**
     * Created on the main thread and serving three messages: the from field's debounce, the to
     * field's debounce and restoring the exchange button; countdownStarter is posted to it too.
     * onDestroy removes the three messages.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Sent by the from field's watcher, so the quote is driven by the from amount and
                // fills the to field.
                MSG_UPDATE_TO_AMOUNT -> {
                    editFromSide = true
                    updateAmounts(editFromSide)
                }
                // Sent by the to field's watcher; the quote is driven by the to amount and fills
                // the from field.
                MSG_UPDATE_FROM_AMOUNT -> {
                    editFromSide = false
                    updateAmounts(editFromSide)
                }
                MSG_BUTTON_STOP -> {
                    viewBinding.exchangeBtn.isEnabled = true
                    viewBinding.exchangeBtn.restoreButton()
                }
                else -> {}
            }
        }
    }

    /**
     * Sends the event for a scene to three analytics loggers: 0 is logged in onCreate and 2 after
     * a trade result, and any number other than 0, 1 or 2 logs nothing. The first two loggers get
     * the uid, the platform and "android_" plus the uid, while AppsFlyer gets only the event name.
     */
    fun trackEvent(scene: Int) {
        var eventName = ""
        when (scene) {
            0 -> eventName = "exchange_start"
            1 -> eventName = "exchange_mul_account"
            2 -> eventName = "currency_exchange"
        }
        if (!TextUtils.isEmpty(eventName)) {
            val bundle = Bundle()
            bundle.putString("user_id", userCenter!!.uid)
            bundle.putString("platform", "android")
            bundle.putString("custom_uid", "android_" + userCenter!!.uid)
            DataReportUtils.getInstance().logEvent(eventName, bundle)
            val facebookLogger = AppEventsLogger.newLogger(this)
            facebookLogger.logEvent(eventName, bundle)
            AppsFlyerLib.getInstance().logEvent(applicationContext, eventName, null)
        }
    }

    /**
     * Logs scene 2 first, shows the reply's message when it has one, opens the result screen, and
     * half a second later re-enables the button even when the reply was null.
     */
    override fun showTradingResult(result: TradingExchangeResult?) {
        trackEvent(2)
        if (result != null) {
            if (!TextUtils.isEmpty(result.msg)) {
                showErrorMessage(1, result.msg)
            }
            RouterUtils.openExchangeResult(result)
        }
        handler.sendEmptyMessageDelayed(MSG_BUTTON_STOP, 500)
    }

    /**
     * Applies a quote reply. fromEdit tells which field was typed, so the opposite one is filled,
     * and clear marks the zero-amount request, whose rate and fees are shown but whose amounts are
     * not written into either field. A null reply shows the failed state with the retry image,
     * which calls updateAmounts when tapped.
     */
    override fun showExtraResult(
        result: ExchangeTradingExtraResult?,
        fromEdit: Boolean,
        clear: Boolean
    ) {
        if (result != null) {
            // No rate row is shown between a saving and a stock account in the same currency.
            if (isSameCurrencySecurity()) {
                viewBinding.rateLoadingLayout.visibility = View.GONE
                viewBinding.rateTip.visibility = View.GONE
                viewBinding.rateLayout2.visibility = View.GONE
                viewBinding.rateLayout1.visibility = View.GONE
            } else {
                viewBinding.rateLoadingLayout.visibility = View.VISIBLE
                viewBinding.rateTip.visibility = View.VISIBLE
                viewBinding.rateLayout2.visibility = View.GONE
                viewBinding.rateLayout1.visibility = View.VISIBLE
                viewBinding.rateInfo1.text = String.format(
                    getString(R.string.exchange_rate_2), viewBinding.fromAccountEditSymbol.text,
                    viewBinding.toAccountEditSymbol.text, result.data?.rate?.rate_dis
                )
            }

            // The amount is formatted with the side's digits, stripped of commas and passed
            // through StringUtils.addThousandsSeparators; e.g. to_amount 1234.5 with two digits
            // gives "1234.50" before separators.
            if (result.data?.rate != null && !clear) {
                if (fromEdit) {
                    val amountCache =
                        toFormat.format(result.data?.rate!!.to_amount)
                    viewBinding.toAccountEdit.setExchangeText(
                        StringUtils.addThousandsSeparators(
                            amountCache.trim { it <= ' ' }.replace(",".toRegex(), "")
                        )
                    )
                } else {
                    val amountCache =
                        fromFormat.format(result.data?.rate!!.from_amount)
                    viewBinding.fromAccountEdit.setExchangeText(
                        StringUtils.addThousandsSeparators(
                            amountCache.trim { it <= ' ' }.replace(",".toRegex(), "")
                        )
                    )
                }
            }

            if (result.data?.rate != null) {
                needRefresh = result.data?.rate!!.need_refresh
            }
            // removeCallbacks first, so several replies in a row schedule only one countdown
            // start, one second after the latest.
            if (result.data?.rate != null && result.data?.rate!!.need_refresh) {
                handler.removeCallbacks(countdownStarter)
                handler.postDelayed(countdownStarter, 1000)
            }
            // Fee rows are rebuilt on each reply; an empty list clears them, while a reply without
            // a fee list leaves the old rows.
            if (result.data?.fee != null) {
                if (CollectionUtils.isNullOrEmpty(result.data?.fee)) {
                    viewBinding.layoutShowing.removeAllViews()
                } else {
                    viewBinding.layoutShowing.removeAllViews()
                    for (fee in result.data?.fee!!) {
                        val view =
                            LayoutInflater.from(this).inflate(R.layout.exchenge_fee_item, null)
                        (view.findViewById<View>(R.id.name) as TextView).setTextColor(
                            resources.getColor(R.color.color_p1_3C3F48)
                        )
                        (view.findViewById<View>(R.id.name) as TextView).text = fee.name
                        (view.findViewById<View>(R.id.value) as TextView).text = fee.value
                        viewBinding.layoutShowing.addView(view)
                    }
                }
            }

            // The notice under the fields is shown only when its description is non-empty, with
            // its icon loaded when one is given.
            if (result.data != null && result.data?.instruction != null && !TextUtils.isEmpty(
                    result.data?.instruction?.des
                )
            ) {
                viewBinding.errorTipL.visibility = View.VISIBLE
                viewBinding.errorTip.text = result.data?.instruction?.des
                if (!TextUtils.isEmpty(result.data?.instruction?.icon)) {
                    requestManager?.load(result.data?.instruction?.icon)?.into(viewBinding.errorImg)
                    viewBinding.errorImg.visibility = View.VISIBLE
                } else {
                    viewBinding.errorImg.visibility = View.GONE
                }
            } else {
                viewBinding.errorTipL.visibility = View.GONE
            }
        } else {
            // Failed state: progress hidden, retry image visible and the rate text row hidden.
            viewBinding.rateLoadingLayout.visibility = View.VISIBLE
            viewBinding.rateTip.visibility = View.VISIBLE
            viewBinding.rateLayout2.visibility = View.VISIBLE
            viewBinding.exchangeLoading.visibility = View.VISIBLE
            viewBinding.rateInfo2.visibility = View.VISIBLE
            viewBinding.exchangeLoadingProgress.visibility = View.GONE
            viewBinding.exchangeLoadingImageview.visibility = View.VISIBLE
            viewBinding.rateLayout1.visibility = View.GONE
            viewBinding.rateLayoutAnim.stop()
        }
        closeAccountPop = result?.data?.confirm_popup
    }

    /**
     * Handles each account-list reply from the poll: caches the lists and totals in userCenter,
     * then refreshes the balance entry and text of the from account and the entry of the to
     * account. Only the regular account list is scanned, so stock accounts are not matched here.
     */
    override fun showAccounts(result: AccountList?) {
        if (result?.data != null) {
            userCenter?.saveAccounts(result.data.accounts)
            userCenter?.saveStockAccounts(result.data.stock_accounts)
            userCenter?.saveTotalAccounts(result.data.total)
            for (account in result.data.accounts) {
                if (fromAccount != null && !TextUtils.isEmpty(fromAccount?.account_id) &&
                    fromAccount?.account_id == account.account_id
                ) {
                    fromAccountBean = account
                    viewBinding.fromAccountBalance.text =
                        String.format(getString(R.string.exchange_blance), account.available_dis)
                    // Tags on errorFrom, set by the from watcher, are 0 for the balance error, 1
                    // for the maximum and 2 for the minimum; a parse failure of fromAmount is
                    // swallowed by the catch below.
                    if (exchangePairs != null) {
                        try {
                            // Re-check the balance only when no limit error is shown for the from amount.
                            if ((viewBinding.errorFrom.visibility == View.VISIBLE &&
                                    viewBinding.errorFrom.getTag(R.id.from_account_layout) != null &&
                                    viewBinding.errorFrom.getTag(R.id.from_account_layout) as Int == 0) ||
                                viewBinding.errorFrom.visibility == View.GONE
                            ) {
                                if (fromAccountBean != null && !TextUtils.isEmpty(fromAmount)) {
                                    // Example: with 100 available and fromAmount "150",
                                    // exchange_error2 is shown with tag 0; a later poll reporting
                                    // 200 clears it.
                                    if (fromAccountBean!!.available < fromAmount.toDouble()) {
                                        viewBinding.fromAccountLayout.setBackgroundResource(R.drawable.rectangle_red_r8)
                                        viewBinding.errorFrom.setText(R.string.exchange_error2)
                                        viewBinding.errorFrom.setTag(R.id.from_account_layout, 0)
                                        viewBinding.errorFrom.visibility = View.VISIBLE
                                    } else {
                                        viewBinding.fromAccountLayout.setBackgroundResource(R.drawable.rectangle_white_r8)
                                        viewBinding.errorFrom.visibility = View.GONE
                                    }
                                } else {
                                    viewBinding.fromAccountLayout.setBackgroundResource(R.drawable.rectangle_white_r8)
                                    viewBinding.errorFrom.visibility = View.GONE
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
                if (!TextUtils.isEmpty(toAccount?.account_id) && toAccount?.account_id == account.account_id) {
                    toAccountBean = account
                }
            }
        }
    }

    /**
     * Last typed amounts without commas, set in afterTextChanged; these are the strings sent for
     * quotes and orders, and both start empty.
     */
    private var fromAmount = ""
    private var toAmount = ""


    /**
     * Last accepted text of each field, put back when an input reaches the side's max limit.
     */
    var fromCache = ""
    var toCache = ""

    /**
     * Length of the text each watcher last saw; onTextChanged only checks the limit and updates
     * the cache when the new text is longer, so deletions and shorter programmatic texts skip
     * those steps.
     */
    var fromInputLength = 0
    var toInputLength = 0

    /**
     * Running 15-tick countdown; resetInputs disposes it.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Posted one second after a quote with need_refresh; starts the countdown and the rate
     * animation, and resetInputs removes it while still pending.
     */
    private val countdownStarter = Runnable {
        startCountdown()
        viewBinding.rateLayoutAnim.start()
    }

    fun getFromAccountBean(): AccountBean? {
        return fromAccountBean
    }

    /**
     * Sets up the formats, click listeners and both amount watchers; it must run after viewBinding
     * is inflated. The two watchers differ only in the side they use and in the balance check and
     * error tags, which only the from side has.
     */
    fun init() {
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.decimalSeparator = '.'

        fromFormat.decimalFormatSymbols = symbols
        toFormat.decimalFormatSymbols = symbols
        viewBinding.exchangeUpDown.setOnClickListener(this)
        viewBinding.backBtnLayoutAa?.btnLeft?.setOnClickListener(this)
        viewBinding.exchangeBtn.setOnClickListener(this)
        viewBinding.fromLeftSelected.setOnClickListener(this)
        viewBinding.toLeftSelected.setOnClickListener(this)
        viewBinding.toAccountLayout.setOnClickListener(this)
        viewBinding.fromAccountLayout.setOnClickListener(this)
        viewBinding.exchangeLoadingImageview.setOnClickListener(this)
        BankUtilKotlin.initAmountInput(viewBinding.fromAccountEdit)
        BankUtilKotlin.initAmountInput(viewBinding.toAccountEdit)
        viewBinding.fromAccountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {}
            // Normalises each change to the from field before any amount is kept; several steps
            // call setText, which re-enters this watcher with the corrected text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var sVar: CharSequence? = s
                if (s.toString().contains(".")) {
                    // Cuts extra decimals: with fromDigits 2, "12.345" has three digits after the
                    // dot at index 2, so it becomes subSequence(0, 5), "12.34".
                    if (s!!.length - 1 - s.toString().indexOf(".") > fromDigits) {
                        sVar = s.toString().subSequence(0, s.toString().indexOf(".") + fromDigits + 1)
                        viewBinding.fromAccountEdit.setText(sVar)
                        if (sVar.length == viewBinding.fromAccountEdit.text.length) {
                            viewBinding.fromAccountEdit.setSelection(sVar.length)
                        }
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (sVar.toString().trim { it <= ' ' } == ".") {
                    sVar = "0$sVar"
                    viewBinding.fromAccountEdit.setText(sVar)
                    viewBinding.fromAccountEdit.setSelection(2)
                }
                // A leading zero followed by a digit is dropped, e.g. "05" becomes "5"; "0.5" is
                // kept.
                if (sVar.toString().startsWith("0")) {
                    if (sVar.toString().trim { it <= ' ' }.length > 1) {
                        if (sVar.toString().substring(1, 2) != ".") {
                            viewBinding.fromAccountEdit.setText(sVar!!.subSequence(1, sVar.length))
                            viewBinding.fromAccountEdit.setSelection(1)
                            return
                        }
                    }
                }


                // Decided on the corrected text: a match with cacheText or a text no longer than
                // the last one returns after recording its length, an amount at or over
                // fromMaxLimit puts fromCache back, and anything else is accepted into fromCache
                // with the cursor at the end.
                if (!TextUtils.isEmpty(s.toString())) {
                    val amount = sVar.toString().trim { it <= ' ' }.replace(",".toRegex(), "")
                    val inputLength = sVar.toString().length
                    if (!TextUtils.isEmpty(viewBinding.fromAccountEdit.cacheText)) {
                        if (viewBinding.fromAccountEdit.cacheText == sVar.toString().trim { it <= ' ' }) {
                            fromInputLength = sVar.toString().length
                            return
                        }
                    }
                    if (fromInputLength >= inputLength) {
                        fromInputLength = sVar.toString().length
                        return
                    }
                    // Example: with fromMaxLimit 1.0E8, typing a ninth digit after "12345678"
                    // gives 123456789, which is over the limit, so the stored fromCache text is
                    // restored with separators added.
                    if (amount.toDouble() >= fromMaxLimit) {
                        val txt =
                            StringUtils.addThousandsSeparators(fromCache.trim { it <= ' ' }.replace(",".toRegex(), ""))
                        viewBinding.fromAccountEdit.setText(txt)
                        fromInputLength = fromCache.length
                        return
                    }

                    fromCache = viewBinding.fromAccountEdit.text.toString()
                    try {
                        fromInputLength = sVar.toString().length
                        viewBinding.fromAccountEdit.setSelection(fromCache.length)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // An emptied field is set to "0", so it is never left blank.
                if (TextUtils.isEmpty(s.toString())) {
                    viewBinding.fromAccountEdit.setText("0")
                }
            }

            // Runs after every change, including those made by setText above. The button is
            // disabled first and re-evaluated at the end. A new numeric value is stored in
            // fromAmount and the field is rewritten with separators; the rewrite comes back here
            // with an equal value and skips that step.
            override fun afterTextChanged(s: Editable?) {
                updateCommitButton(false)
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        if (fromAmount != viewBinding.fromAccountEdit.text.toString().trim { it <= ' ' }
                                .replace(",".toRegex(), "")) {
                            fromAmount = s.toString().trim { it <= ' ' }.replace(",".toRegex(), "")
                            val txt =
                                StringUtils.addThousandsSeparators(
                                    viewBinding.fromAccountEdit.text
                                        .toString().trim { it <= ' ' }.replace(",".toRegex(), "")
                                )
                            viewBinding.fromAccountEdit.setText(txt)
                            viewBinding.fromAccountEdit.setSelection(txt.length)
                        }
                        if (s != null) {
                            // Text equal to cacheText enables the button without a new quote.
                            // Otherwise the button follows the zero check, cacheText is cleared
                            // and the quote is debounced: each change removes the pending
                            // MSG_UPDATE_TO_AMOUNT, so typing "1", "2", "3" within a second sends
                            // one quote for 123, one second after the last key.
                            if (viewBinding.fromAccountEdit.cacheText == s.toString()) {
                                updateCommitButton(true)
                            } else {
                                if (BankUtil.isZeroNumber(fromAmount)) {
                                    updateCommitButton(false)
                                } else {
                                    updateCommitButton(true)
                                }
                                viewBinding.fromAccountEdit.setCacheText("")
                                handler.removeMessages(MSG_UPDATE_TO_AMOUNT)
                                handler
                                    .sendEmptyMessageDelayed(
                                        MSG_UPDATE_TO_AMOUNT,
                                        AUTO_UPDATE_AMOUNT_TIME.toLong()
                                    )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        updateCommitButton(false)
                    }
                } else {
                    updateCommitButton(false)
                }
                // Checked in the order maximum, minimum, balance, stopping at the first failure
                // with tag 1, 2 or 0; a negative limit turns its check off. E.g. from_min_txt "10"
                // and amount 5 shows the minimum error, and amount 20 with 15 available shows the
                // balance error. Reaching the end clears the error.
                if (exchangePairs != null) {
                    if (!TextUtils.isEmpty(fromAmount) && fromAmount.toDouble() > 0) {
                        if (exchangePairs!!.from_max_txt
                                .toDouble() >= 0 && exchangePairs!!.from_max_txt
                                .toDouble() < fromAmount.toDouble()
                        ) {
                            viewBinding.fromAccountLayout.setBackgroundResource(R.drawable.rectangle_red_r8)
                            viewBinding.errorFrom.text = String.format(
                                getString(R.string.exchange_error1),
                                getFromAccountItem()?.symbol + StringUtils.addThousandsSeparators(
                                    fromFormat
                                        .format(exchangePairs!!.from_max_txt.toDouble())
                                )
                            )
                            viewBinding.errorFrom.setTag(R.id.from_account_layout, 1)
                            viewBinding.errorFrom.visibility = View.VISIBLE
                            return
                        }
                        if (exchangePairs!!.from_min_txt
                                .toDouble() >= 0 && exchangePairs!!.from_min_txt
                                .toDouble() > fromAmount.toDouble()
                        ) {
                            viewBinding.fromAccountLayout.setBackgroundResource(R.drawable.rectangle_red_r8)
                            viewBinding.errorFrom.text = String.format(
                                getString(R.string.exchange_error),
                                getFromAccountItem()?.symbol + StringUtils.addThousandsSeparators(
                                    fromFormat
                                        .format(exchangePairs!!.from_min_txt.toDouble())
                                )
                            )
                            viewBinding.errorFrom.setTag(R.id.from_account_layout, 2)
                            viewBinding.errorFrom.visibility = View.VISIBLE
                            return
                        }
                        if (fromAccountBean != null && !TextUtils.isEmpty(fromAmount)) {
                            if (fromAccountBean!!.available < fromAmount.toDouble()) {
                                viewBinding.fromAccountLayout.setBackgroundResource(R.drawable.rectangle_red_r8)
                                viewBinding.errorFrom.setText(R.string.exchange_error2)
                                viewBinding.errorFrom.setTag(R.id.from_account_layout, 0)
                                viewBinding.errorFrom.visibility = View.VISIBLE
                                return
                            }
                        }
                    }
                }
                viewBinding.fromAccountLayout.setBackgroundResource(R.drawable.rectangle_white_r8)
                viewBinding.errorFrom.visibility = View.GONE
            }
        })
        viewBinding.toAccountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Same normalisation as the from field, using toDigits, toMaxLimit, toCache and
            // toInputLength.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var sVar: CharSequence? = s
                if (s.toString().contains(".")) {
                    if (s!!.length - 1 - s.toString().indexOf(".") > toDigits) {
                        sVar = s.toString().subSequence(0, s.toString().indexOf(".") + toDigits + 1)
                        viewBinding.toAccountEdit.setText(sVar)
                        if (sVar.length == viewBinding.toAccountEdit.text.length) {
                            viewBinding.toAccountEdit.setSelection(sVar.length)
                        }
                    }
                }
                if (sVar.toString().trim { it <= ' ' } == ".") {
                    sVar = "0$sVar"
                    viewBinding.toAccountEdit.setText(sVar)
                    viewBinding.toAccountEdit.setSelection(2)
                }
                if (sVar.toString().startsWith("0")) {
                    if (sVar.toString().trim { it <= ' ' }.length > 1) {
                        if (sVar.toString().substring(1, 2) != ".") {
                            viewBinding.toAccountEdit.setText(sVar!!.subSequence(1, sVar.length))
                            viewBinding.toAccountEdit.setSelection(1)
                            return
                        }
                    }
                }


                if (!TextUtils.isEmpty(s.toString())) {
                    val amount = sVar.toString().trim { it <= ' ' }.replace(",".toRegex(), "")
                    val inputLength = sVar.toString().length
                    if (!TextUtils.isEmpty(viewBinding.toAccountEdit.cacheText)) {
                        if (viewBinding.toAccountEdit.cacheText == sVar.toString().trim { it <= ' ' }) {
                            toInputLength = sVar.toString().length
                            return
                        }
                    }
                    if (toInputLength >= inputLength) {
                        toInputLength = sVar.toString().length
                        return
                    }
                    if (amount.toDouble() >= toMaxLimit) {
                        val txt =
                            StringUtils.addThousandsSeparators(toCache.trim { it <= ' ' }.replace(",".toRegex(), ""))
                        viewBinding.toAccountEdit.setText(txt)
                        toInputLength = toCache.length
                        return
                    }

                    toCache = viewBinding.toAccountEdit.text.toString()
                    try {
                        toInputLength = sVar.toString().length
                        viewBinding.toAccountEdit.setSelection(toCache.length)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                if (TextUtils.isEmpty(s.toString())) {
                    viewBinding.toAccountEdit.setText("0")
                }
            }

            // Same flow as the from field, with the quote debounced through
            // MSG_UPDATE_FROM_AMOUNT.
            override fun afterTextChanged(s: Editable?) {
                updateCommitButton(false)
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        if (toAmount != viewBinding.toAccountEdit.text.toString().trim { it <= ' ' }
                                .replace(",".toRegex(), "")) {
                            toAmount = s.toString().trim { it <= ' ' }.replace(",".toRegex(), "")
                            val txt =
                                StringUtils.addThousandsSeparators(
                                    viewBinding.toAccountEdit.text.toString()
                                        .trim { it <= ' ' }.replace(",".toRegex(), "")
                                )
                            viewBinding.toAccountEdit.setText(txt)
                            viewBinding.toAccountEdit.setSelection(txt.length)
                        }
                        if (s != null) {
                            if (viewBinding.toAccountEdit.cacheText == s.toString()) {
                                updateCommitButton(true)
                            } else {
                                if (BankUtil.isZeroNumber(toAmount)) {
                                    updateCommitButton(false)
                                } else {
                                    updateCommitButton(true)
                                }
                                viewBinding.toAccountEdit.setCacheText("")
                                handler.removeMessages(MSG_UPDATE_FROM_AMOUNT)
                                handler
                                    .sendEmptyMessageDelayed(
                                        MSG_UPDATE_FROM_AMOUNT,
                                        AUTO_UPDATE_AMOUNT_TIME.toLong()
                                    )
                            }
                        }
                    } catch (e: Exception) {
                        updateCommitButton(false)
                    }
                } else {
                    updateCommitButton(false)
                }
                // Only the maximum and minimum are checked here: there is no balance check and
                // errorTo gets no tag, so any visible errorTo blocks the button in
                // updateCommitButton.
                if (exchangePairs != null) {
                    if (!TextUtils.isEmpty(toAmount) && toAmount.toDouble() > 0) {
                        if (exchangePairs!!.to_max_txt
                                .toDouble() >= 0 && exchangePairs!!.to_max_txt.toDouble() < toAmount
                                .toDouble()
                        ) {
                            viewBinding.toAccountLayout.setBackgroundResource(R.drawable.rectangle_red_r8)
                            viewBinding.errorTo.text = String.format(
                                getString(R.string.exchange_error1),
                                getToAccountItem()?.symbol + StringUtils.addThousandsSeparators(
                                    toFormat
                                        .format(exchangePairs!!.to_max_txt.toDouble())
                                )
                            )
                            viewBinding.errorTo.visibility = View.VISIBLE
                            return
                        }
                        if (exchangePairs!!.to_min_txt
                                .toDouble() >= 0 && exchangePairs!!.to_min_txt.toDouble() > toAmount
                                .toDouble()
                        ) {
                            viewBinding.toAccountLayout.setBackgroundResource(R.drawable.rectangle_red_r8)
                            viewBinding.errorTo.text = String.format(
                                getString(R.string.exchange_error),
                                getToAccountItem()?.symbol + StringUtils.addThousandsSeparators(
                                    toFormat
                                        .format(exchangePairs!!.to_min_txt.toDouble())
                                )
                            )
                            viewBinding.errorTo.visibility = View.VISIBLE
                            return
                        }
                        viewBinding.toAccountLayout.setBackgroundResource(R.drawable.rectangle_white_r8)
                        viewBinding.errorTo.visibility = View.GONE
                    } else {
                        viewBinding.toAccountLayout.setBackgroundResource(R.drawable.rectangle_white_r8)
                        viewBinding.errorTo.visibility = View.GONE
                    }
                } else {
                    viewBinding.toAccountLayout.setBackgroundResource(R.drawable.rectangle_white_r8)
                    viewBinding.errorTo.visibility = View.GONE
                }
            }
        })
        editChangeUtil = EditChangeUtil(viewBinding.exchangeBtn.buttonCommit)
        if (editChangeUtil != null) {
            editChangeUtil!!.bindEditTexts(viewBinding.fromAccountEdit)?.bindEditTexts(viewBinding.toAccountEdit)
            editChangeUtil!!.setContentListener { flag -> updateCommitButton(flag) }
        }
    }

    fun getFromAccountItem(): AccountItem? {
        return fromAccount
    }

    fun getToAccountItem(): AccountItem? {
        return toAccount
    }

    /**
     * Sets the button's state and label and returns whether the last branch, which uses enable,
     * was reached; an exception also returns true. Order: balance entries in the same currency
     * with the same account type disable it with exchange_btn1, a missing pair disables it with
     * exchange_btn2, a from error with tag 1 or 2 or any to error disables it but keeps the amount
     * label, a zero from amount disables it with exchange_btn3, and otherwise enable decides.
     */
    fun updateCommitButton(enable: Boolean): Boolean {
        try {
            if (fromAccountBean != null && toAccountBean != null &&
                fromAccountBean!!.currency.equals(toAccountBean!!.currency) &&
                fromAccount?.account_type == toAccount?.account_type
            ) {
                viewBinding.exchangeBtn.buttonCommit.isEnabled = false
                viewBinding.exchangeBtn.isEnabled = false
                viewBinding.exchangeBtn.setCommitTextStr(R.string.exchange_btn1)
                return false
            }
            if (exchangePairs != null) {
                // The balance error has tag 0 and so does not block the button.
                if (viewBinding.errorFrom.visibility == View.VISIBLE &&
                    viewBinding.errorFrom.getTag(R.id.from_account_layout) != null &&
                    viewBinding.errorFrom.getTag(R.id.from_account_layout) as Int > 0
                ) {
                } else if (viewBinding.errorTo.visibility == View.VISIBLE) {
                } else if (!TextUtils.isEmpty(fromAmount) && fromAmount.toDouble() == "0".toDouble()
                ) {
                    viewBinding.exchangeBtn.buttonCommit.isEnabled = false
                    viewBinding.exchangeBtn.isEnabled = false
                    viewBinding.exchangeBtn.setCommitTextStr(getString(R.string.exchange_btn3))
                    return false
                } else {
                    // Example: symbol "$", fromDigits 2 and fromAmount "1234.5" format to
                    // "1234.50" before separators and go into exchange_btn.
                    viewBinding.exchangeBtn.buttonCommit.isEnabled = enable
                    viewBinding.exchangeBtn.isEnabled = enable
                    var temp = fromAmount
                    try {
                        temp = fromFormat.format(fromAmount.toDouble())
                    } catch (e: Exception) {
                    }
                    viewBinding.exchangeBtn.setCommitTextStr(
                        String.format(
                            getString(R.string.exchange_btn),
                            viewBinding.fromAccountEditSymbol.text.toString() + StringUtils
                                .addThousandsSeparators(temp)
                        )
                    )
                    return true
                }
            } else {
                viewBinding.exchangeBtn.buttonCommit.isEnabled = false
                viewBinding.exchangeBtn.isEnabled = false
                viewBinding.exchangeBtn.setCommitTextStr(R.string.exchange_btn2)
                return false
            }
            // Reached only from the two blocking error branches above: the button is off but still
            // shows the amount.
            viewBinding.exchangeBtn.buttonCommit.isEnabled = false
            viewBinding.exchangeBtn.isEnabled = false
            var temp = fromAmount
            try {
                temp = fromFormat.format(fromAmount.toDouble())
            } catch (e: Exception) {
            }
            viewBinding.exchangeBtn.setCommitTextStr(
                String.format(
                    getString(R.string.exchange_btn),
                    viewBinding.fromAccountEditSymbol.text.toString() + StringUtils
                        .addThousandsSeparators(temp)
                )
            )
        } catch (e: Exception) {
            return true
        }
        return false
    }

    /**
     * Requests a quote for the side given by isFromAmount, only when both accounts are set. Same
     * currency and type copy one field into the other; a missing pair zeroes the other field; an
     * empty or zero amount zeroes the other field and sends "1" with clear set, so showExtraResult
     * shows the rate and fees without writing amounts. Any other amount is sent as typed.
     */
    fun updateAmounts(isFromAmount: Boolean) {
        if (fromAccount != null && toAccount != null) {
            if (isSameAccount()) {
                viewBinding.rateLoadingLayout.visibility = View.GONE
                viewBinding.rateTip.visibility = View.GONE
                viewBinding.rateLayoutAnim.stop()
                viewBinding.layoutShowing.removeAllViews()
                if (isFromAmount) {
                    viewBinding.toAccountEdit.setExchangeText(viewBinding.fromAccountEdit.text.toString())
                } else {
                    viewBinding.fromAccountEdit.setExchangeText(viewBinding.toAccountEdit.text.toString())
                }
                return
            }

            if (exchangePairs == null) {
                viewBinding.rateLoadingLayout.visibility = View.GONE
                viewBinding.rateTip.visibility = View.GONE
                viewBinding.rateLayoutAnim.stop()
                viewBinding.layoutShowing.removeAllViews()
                if (isFromAmount) {
                    viewBinding.toAccountEdit.setExchangeText("0")
                } else {
                    viewBinding.fromAccountEdit.setExchangeText("0")
                }
                return
            }

            if (isFromAmount) {
                if (TextUtils.isEmpty(fromAmount) || BankUtil.isZeroNumber(fromAmount)) {
                    viewBinding.toAccountEdit.setExchangeText("0")
                    // Argument order: currency codes, from amount, to amount, exchange type, the
                    // edited side, clear, account ids, then the two digit counts.
                    presenter.submitExchangeExtra(
                        fromAccount?.currency_code, toAccount?.currency_code, "1", null,
                        getExchangeType(), isFromAmount, true, fromAccount?.account_id,
                        toAccount?.account_id, fromDigits, toDigits
                    )
                    return
                }
                presenter.submitExchangeExtra(
                    fromAccount?.currency_code, toAccount?.currency_code, fromAmount, null,
                    getExchangeType(), isFromAmount, false, fromAccount?.account_id,
                    toAccount?.account_id, fromDigits, toDigits
                )
            } else {
                if (TextUtils.isEmpty(toAmount) || BankUtil.isZeroNumber(toAmount)) {
                    viewBinding.fromAccountEdit.setExchangeText("0")
                    presenter.submitExchangeExtra(
                        fromAccount?.currency_code, toAccount?.currency_code, null, "1",
                        getExchangeType(), isFromAmount, true, fromAccount?.account_id,
                        toAccount?.account_id, fromDigits, toDigits
                    )
                    return
                }
                presenter.submitExchangeExtra(
                    fromAccount?.currency_code, toAccount?.currency_code, null, toAmount,
                    getExchangeType(), isFromAmount, false, fromAccount?.account_id,
                    toAccount?.account_id, fromDigits, toDigits
                )
            }
        }
    }

    /**
     * While a quote is pending, the rate area shows a progress indicator and the exchange_rate_1
     * text with both symbols, except between same-currency saving and stock accounts, where no
     * rate is shown.
     */
    override fun showSubmitting() {
        if (!isSameCurrencySecurity()) {
            viewBinding.rateLoadingLayout.visibility = View.VISIBLE
            viewBinding.rateTip.visibility = View.VISIBLE
            viewBinding.rateLayout2.visibility = View.VISIBLE
            viewBinding.rateInfo2.visibility = View.VISIBLE
            viewBinding.exchangeLoading.visibility = View.VISIBLE
            viewBinding.exchangeLoadingProgress.visibility = View.VISIBLE
            viewBinding.exchangeLoadingImageview.visibility = View.GONE
            viewBinding.rateInfo2.text = String.format(
                getString(R.string.exchange_rate_1),
                viewBinding.fromAccountEditSymbol.text,
                viewBinding.toAccountEditSymbol.text
            )
            viewBinding.rateLayout1.visibility = View.GONE
            viewBinding.rateLayoutAnim.stop()
        }
    }

    /**
     * True for the same non-null currency code when at least one side is a stock account, e.g. an
     * AUD saving account and an AUD stock account.
     */
    fun isSameCurrencySecurity(): Boolean {
        return if (fromAccount != null && toAccount != null) {
            fromAccount?.currency_code != null && fromAccount?.currency_code == toAccount?.currency_code && (
                fromAccount?.account_type == ExchangeAccount.typeDefault || toAccount?.account_type == ExchangeAccount.typeDefault
                )
        } else {
            false
        }
    }

    /**
     * True for the same non-null currency code and the same account type; account ids are not
     * compared, so two saving accounts in one currency count as the same.
     */
    fun isSameAccount(): Boolean {
        return if (fromAccount != null && toAccount != null) {
            fromAccount?.currency_code != null && fromAccount?.currency_code == toAccount?.currency_code && fromAccount?.account_type == toAccount?.account_type
        } else {
            false
        }
    }

    /**
     * Stops only the refresh countdown with its pending start, label and animation; the amounts
     * are left as they are.
     */
    fun resetInputs() {
        handler.removeCallbacks(countdownStarter)
        countdownDisposable?.dispose()
        viewBinding.rateTime.text = ""
        viewBinding.rateLayoutAnim?.stop()
    }

    /**
     * Either side being a stock account makes it "security"; this chooses the pair map, the order
     * call and the type sent with each quote.
     */
    fun getExchangeType(): String {
        if (ExchangeAccount.typeDefault == fromAccount?.account_type ||
            ExchangeAccount.typeDefault == toAccount?.account_type
        ) {
            return "security"
        }
        return "exchange"
    }

    /**
     * Starts the account poll unless one is running, requests a quote when the last one asked for
     * refreshes, and reloads the picker if it is open.
     */
    override fun onResume() {
        super.onResume()
        if (refreshDisposable != null) {
            if (refreshDisposable!!.isDisposed) {
                refreshAccountData()
            }
        } else {
            refreshAccountData()
        }
        if (needRefresh) {
            resumeRefresh()
        }
        if (accountWindow != null && accountWindow!!.isShowing()) {
            accountWindow!!.loadAccounts()
        }
    }

    /**
     * Stops the poll and the countdown while hidden; needRefresh is kept so onResume can requote.
     */
    override fun onStop() {
        super.onStop()
        refreshDisposable?.dispose()
        resetInputs()
    }

    /**
     * Wraps rootFrame once; retry shows the loading state and restarts the load through onRetry,
     * and the other callback closes the screen.
     */
    override fun initGloading() {
        if (gloadingHolder == null) {
            gloadingHolder = Gloading.getDefault().wrap(
                viewBinding.rootFrame, true)
                .withRetry({
                    showLoadingState()
                    onRetry()
                }) { finish() }
        }
    }

    /**
     * EventBus registration comes before any load so account and security events are received;
     * init needs the inflated binding, and loadTradingCurrencies starts the chain that continues
     * in showTradingCurrencies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus = BusFactory.getEventBus()
        eventBus?.register(this)

        viewBinding = ActivityExchangeBinding.inflate(LayoutInflater.from(this))

        setContentView(viewBinding.root)
        setupUI(viewBinding.root)

        init()
        SoftHideKeyBoardUtil.assistActivity(this)

        viewBinding.fromAccountLayout.setOnClickListener(this)

        presenter.loadTradingCurrencies(null)
        trackEvent(0)
    }

    private var eventBus: EventBus? = null

    /**
     * Pending debounce and button messages are dropped; the countdown start was already removed by
     * resetInputs in onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
        handler.removeMessages(MSG_UPDATE_TO_AMOUNT)
        handler.removeMessages(MSG_UPDATE_FROM_AMOUNT)
        handler.removeMessages(MSG_BUTTON_STOP)
    }

    /**
     * Rapid repeat taps are ignored as judged by BankUtil.isDoubleClick.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (BankUtil.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.btn_left -> finish()
            // The retry image in the failed quote state requests a new quote for the last edited
            // side.
            R.id.exchange_loading_imageview -> {
                updateAmounts(editFromSide)
            }
            // Hides the keyboard, then opens the picker for the source side, sized to the window
            // height minus 50 dp and the status bar height.
            R.id.from_left_selected -> {
                clearFocus()
                accountWindow = ExchangeAccountWindow(
                    this@ExchangeActivity, presenter.retrofitHelper,
                    fromAccount, WindowUtils.getWindowWidth(this@ExchangeActivity),
                    WindowUtils.getWindowHeight(this@ExchangeActivity) - BankUtil.dpToPx(
                        this@ExchangeActivity, 50F
                    ) - StatusBarUtil.getStatusBarHeight(this@ExchangeActivity)
                )
                accountWindow?.fromAccount = true
                accountWindow?.showPopupWindow()
            }
            // Same for the destination side, with fromAccount set to false on the picker.
            R.id.to_left_selected -> {
                clearFocus()
                accountWindow = ExchangeAccountWindow(
                    this@ExchangeActivity, presenter.retrofitHelper,
                    toAccount, WindowUtils.getWindowWidth(this@ExchangeActivity),
                    WindowUtils.getWindowHeight(this@ExchangeActivity) - BankUtil.dpToPx(
                        this@ExchangeActivity, 50F
                    ) - StatusBarUtil.getStatusBarHeight(this@ExchangeActivity)
                )
                accountWindow?.fromAccount = false
                accountWindow?.showPopupWindow()
            }
            R.id.from_account_layout -> {
                viewBinding.fromAccountEdit.requestFocus()
                viewBinding.fromAccountEdit.setSelection(viewBinding.fromAccountEdit.text.length)
                Utility.showKeyboard(viewBinding.fromAccountEdit)
            }
            R.id.to_account_layout -> {
                viewBinding.toAccountEdit.requestFocus()
                viewBinding.toAccountEdit.setSelection(viewBinding.toAccountEdit.text.length)
                Utility.showKeyboard(viewBinding.toAccountEdit)
            }
            R.id.exchange_btn -> {
                // Without a confirmation popup the order is sent at once; otherwise it is sent
                // only from the positive button, the negative button just closes the dialog, and
                // touches outside do not close it.
                if (closeAccountPop == null) {
                    submitExchange()
                } else {
                    val dialogConfirm = object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            dialog?.dismiss()
                        }
                    }
                    val builder =
                        CustomDialog2.Builder(this@ExchangeActivity)
                    val dialog: Dialog? = builder.setTitle(closeAccountPop?.title)
                        .setMessage(closeAccountPop?.description)
                        .setNegativeButton(
                            closeAccountPop?.cancel_button?.text,
                            dialogConfirm
                        )
                        .setPositiveButton(
                            closeAccountPop?.confirm_button?.text,
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    dialog?.dismiss()
                                    submitExchange()
                                }
                            }).create()
                    dialog?.setCanceledOnTouchOutside(false)
                    dialog?.show()
                }
            }
            // Swaps the two accounts, rebinds each side from its list and recomputes the pair,
            // whose key is now reversed, e.g. "AUDUSD" becomes "USDAUD"; both fields are zeroed
            // and a from-driven quote is requested.
            R.id.exchange_up_down -> {
                val accounts = userCenter?.accounts
                val stockAccounts = userCenter?.stockAccounts

                resetInputs()

                val temp = fromAccount
                fromAccount = toAccount
                toAccount = temp
                if (fromAccount != null) {
                    if (fromAccount!!.account_type == ExchangeAccount.typeDefault) {
                        bindFromAccount(stockAccounts)
                    } else {
                        bindFromAccount(accounts)
                    }
                }
                if (toAccount != null) {
                    if (toAccount!!.account_type == ExchangeAccount.typeDefault) {
                        bindToAccount(stockAccounts)
                    } else {
                        bindToAccount(accounts)
                    }
                }
                updateExchangePairs()
                viewBinding.fromAccountEdit.setExchangeText("0")
                viewBinding.toAccountEdit.setExchangeText("0")
                updateAmounts(true)
            }
            else -> {
            }
        }
    }

    /**
     * Balance entries matching the selected accounts by account_id, kept by the bind methods and
     * showAccounts; they feed the balance check, the same-currency check in updateCommitButton and
     * the ids sent by submitExchange.
     */
    private var toAccountBean: AccountBean? = null
    private var fromAccountBean: AccountBean? = null

    /**
     * Recomputes the picker size with the same formula used when it was opened and passes whether
     * it is showing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (accountWindow != null) {
            accountWindow!!.selectAccountPage(
                WindowUtils.getWindowWidth(this),
                WindowUtils.getWindowHeight(this) - BankUtil.dpToPx(this, 50F) - StatusBarUtil.getStatusBarHeight(
                    this
                ),
                accountWindow!!.isShowing()
            )
        }
    }

    /**
     * Hides the keyboard of each focusable amount field before a picker opens; exceptions are
     * printed and ignored.
     */
    fun clearFocus() {
        try {
            if (viewBinding.fromAccountEdit.isFocusable) {
                Utility.hideKeyboard(viewBinding.fromAccountEdit)
            }
            if (viewBinding.toAccountEdit.isFocusable) {
                Utility.hideKeyboard(viewBinding.toAccountEdit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Debounce delay in milliseconds between the last change in an amount field and its quote
         * request.
         */
        private const val AUTO_UPDATE_AMOUNT_TIME = 1000
        /**
         * The message codes only need to be distinct within the handler.
         */
        private const val MSG_UPDATE_TO_AMOUNT = 105
        private const val MSG_UPDATE_FROM_AMOUNT = 106
        private const val MSG_BUTTON_STOP = 109
    }
}
