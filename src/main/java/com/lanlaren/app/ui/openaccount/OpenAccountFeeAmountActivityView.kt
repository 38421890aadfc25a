package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.pay.TransactionResult

interface OpenAccountFeeAmountActivityView : BaseView {
    /**
     * payInfo may be null because the presenter forwards onNext's value unchecked, and passes null
     * when the request fails.
     */
    fun showPayResult(payInfo: TransactionResult?)
}
