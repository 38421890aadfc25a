/*
 * Callback through which the presenter returns a send-code result to the screen.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.setting.SendCodeForBindEmailResult

interface EmailActivityView : BaseView {
    fun onSendCodeSuccess(result: SendCodeForBindEmailResult?)
}
