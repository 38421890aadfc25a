/*
 * Screen contract for reviewing an order. It receives the order submission data, the submit and
 * cancel results, and an order result, each of which may be null.
 */
package com.lanlaren.app.ui.stock

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.stock.OrderResult
import com.lanlaren.app.model.stock.OrderSubmit

interface ITradeReviewActivityView : BaseView {

    fun showOrderSubmit(order: OrderSubmit?)
    fun showSubmitResult(order: BaseResult?)
    fun showOrderResult(order: OrderResult?)
    fun showCancelResult(result: BaseResult?)
}
