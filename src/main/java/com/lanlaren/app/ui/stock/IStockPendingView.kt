/*
 * Screen contract that receives a pending-order result and a separate base result, both of which
 * may be null.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.stock.PendingOrder

interface IStockPendingView: BaseView {
    fun showPendingOrder(pending: PendingOrder?)
    fun showPendingResult(result: BaseResult?)
}
