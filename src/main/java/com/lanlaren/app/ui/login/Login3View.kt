/*
 * Callback contract for the code-login step: a login or registration result and a code-send
 * result, both nullable.
 */
package com.lanlaren.app.ui.login

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.RegisterBean
import com.lanlaren.app.model.account.SendMsgResult

/**
 * Login3 Page
 */
interface Login3View : BaseView {



    fun onRegisterResult(result: RegisterBean?)
    fun onSendMsgResult(result: SendMsgResult?)
}
