/*
 * Callbacks the reason presenter uses after a successful submit and after the verification code is
 * sent.
 */
package com.lanlaren.app.ui.closeAccount

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult

interface CloseAccountReasonActivityView:BaseView{
    fun onCloseAccountResult(baseResult: BaseResult?)
    fun navigateToVerify(result: SendCodeForBindEmailResult?)
}
