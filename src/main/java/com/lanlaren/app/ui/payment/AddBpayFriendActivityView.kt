/*
 * Callbacks the presenter uses to hand form data and submit results to the screen.
 */
package com.lanlaren.app.ui.payment

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.BpayContactFormResult

interface AddBpayFriendActivityView : BaseView {
    fun onSubmitResult(result: BaseResult?)
    fun showContactForm(bpayDataItems: BpayContactFormResult?)
}
