/*
 * Callbacks the pay-again presenter delivers results to; the wait-status callback receives null
 * when the request fails with a CommonRuntimeException.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.openaccount.WaitOpenAccountPayResult

interface OpenAccountPayAgainActivityView : BaseView {
    fun onWaitOpenAccountPayResult(result: WaitOpenAccountPayResult?)
    fun onOpenAccountPayResult(result: BaseResult?)
}
