/*
 * The callbacks through which the presenter delivers the state-check data and the submission
 * reply.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.openaccount.SubmitStateCheckResult

interface OpenAccountSubmitStateCheckActivityView: BaseView {
    fun showSubmitResult(response: BaseResult?)
    fun showStateCheckResult(resultData: SubmitStateCheckResult?)
}
