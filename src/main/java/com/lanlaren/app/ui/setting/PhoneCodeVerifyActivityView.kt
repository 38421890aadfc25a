/*
 * Declares the result callbacks that PhoneCodeVerifyActivityPresenter calls, beside BaseView's
 * loading and empty-view methods. Every parameter is nullable because results are forwarded
 * unchecked.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.closeAccount.closeAccountSubmit
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult

interface PhoneCodeVerifyActivityView: BaseView {
    /**
     * Also receives null when the request fails.
     */
    fun onVerifyResult(bean: BaseResult?)
    fun onConfirmBindResult(bean: BaseResult?)
    fun onCodeSent(bean: SendCodeForBindEmailResult?)
    fun onCloseAccountSubmitted(bean: closeAccountSubmit?)
    fun onEmailCodeVerified(bean: SendCodeForBindEmailResult?)
    fun onConfirmNewEmailResult(bean: BaseResult?)
}
