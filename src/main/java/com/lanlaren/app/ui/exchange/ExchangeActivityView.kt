/*
 * Callbacks the exchange presenter uses to push account, currency, extra-step and order results to
 * the screen; the nullable items let failures be reported too.
 */
package com.lanlaren.app.ui.exchange

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.exchange.ExchangeAccountResult
import com.lanlaren.app.model.exchange.ExchangeTradingCurrencies
import com.lanlaren.app.model.exchange.ExchangeTradingExtraResult
import com.lanlaren.app.model.exchange.TradingExchangeResult

interface ExchangeActivityView : BaseView{
    fun showAccounts(item: AccountList?)
    fun showExchangeAccount(item: ExchangeAccountResult?)
    fun showTradingCurrencies(item: ExchangeTradingCurrencies?)
    /**
     * isAgain and isChecked are the caller's flags, passed back unchanged.
     */
    fun showExtraResult(item: ExchangeTradingExtraResult?,  isAgain: Boolean, isChecked: Boolean)
    fun showSubmitting()
    fun showTradingResult(item: TradingExchangeResult?)

}
