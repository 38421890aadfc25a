/*
 * The callbacks the presenter uses to give the screen the loaded detail and the outcome of a
 * submitted action.
 */
package com.lanlaren.app.ui.payRemoteVerify

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.oob.OobDetailsResult

interface OOBRemoteVerifyActivityView : BaseView {

    fun showDetails(result: OobDetailsResult?)

    fun onActionResult(result: BaseResult?)
}
