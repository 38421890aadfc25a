/*
 * Callbacks the presenter uses to deliver date-of-birth verification and account-closure responses
 * to the screen.
 */
package com.lanlaren.app.ui.biometric

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.closeAccount.closeAccountSubmit

interface DobVerifyActivityView : BaseView {
    fun onDobVerified(baseResult: BaseResult?)
    fun onCloseAccountResult(closeAccountSubmit: closeAccountSubmit?)
}
