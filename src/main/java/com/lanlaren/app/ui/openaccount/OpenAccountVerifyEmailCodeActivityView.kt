/*
 * Callbacks the presenter uses to hand results to the email-code screen; onSubmitResult receives
 * null when submission failed.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult

/**
 * OpenAccountVerifyEmailCodeActivityView
 * 功能：流程-邮箱验证码
 */
interface OpenAccountVerifyEmailCodeActivityView : BaseView {
    
    fun onSubmitResult(result: OpenAccountSubmitResult?)
    
    fun onSendCodeResult(t:SendCodeForBindEmailResult?)
}
