/*
 * Callback that receives each deposit status answer from the presenter; the parameter is nullable.
 */
package com.lanlaren.app.ui.addMoney

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.addMoney.TransactionMoneyResult

interface AddMoneyResultActivityView : BaseView {
    fun showTransactionResult(result: TransactionMoneyResult?)
}
