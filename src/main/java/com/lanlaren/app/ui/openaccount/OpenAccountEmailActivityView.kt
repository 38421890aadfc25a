/*
 * Callbacks through which the presenter reports page, submit and send-code results to the email
 * screen; for submit and send-code a null argument marks a failed request.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult

interface OpenAccountEmailActivityView : BaseView {
    fun onPageLoaded(bean: OpenAccountPageResult?)

    fun onSubmitResult(bean: OpenAccountSubmitResult?)

    fun onSendCodeResult(bindEmailBean: SendCodeForBindEmailResult?)
}
