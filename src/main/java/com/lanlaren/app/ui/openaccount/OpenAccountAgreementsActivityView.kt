/*
 * Callbacks through which the presenter returns page and submit responses to the screen; both
 * accept null, which submit errors pass.
 */
package com.lanlaren.app.ui.openaccount

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.openaccount.OpenAccountPageResult
import com.lanlaren.app.model.openaccount.OpenAccountSubmitResult

interface OpenAccountAgreementsActivityView : BaseView {

    fun showSubmitResult(result: OpenAccountSubmitResult?)

    fun showPageResult(result: OpenAccountPageResult?)
}
