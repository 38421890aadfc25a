/*
 * Callback for the invite step to receive the nullable server result.
 */
package com.lanlaren.app.ui.login

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult

/**
 * Login4 Page
 */
interface Login4View : BaseView {


    fun onInviteResult(baseResult: BaseResult?)
}
