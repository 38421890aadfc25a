/*
 * Holds the callbacks the email code presenter calls after each request. Four send calls share
 * onCodeSent, and every parameter is nullable, although onNext results are non-null.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult

interface EmailCodeVerifyActivityView : BaseView {
    fun onVerifyStateFetched(response: BaseResult?)
    fun onEmailCodeVerified(response: BaseResult?)
    fun onCodeSent(response: SendCodeForBindEmailResult?)
    fun onCodeSubmitted(response: BaseResult?)
    fun onCodeStepDone(response: BaseResult?)
    fun onCodeConfirmed(response: BaseResult?)
}
