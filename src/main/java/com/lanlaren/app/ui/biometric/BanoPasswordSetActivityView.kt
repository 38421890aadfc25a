/*
 * Callbacks through which the presenter returns each password request result, with null meaning
 * failure.
 */
package com.lanlaren.app.ui.biometric

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult

interface BanoPasswordSetActivityView : BaseView {
    fun onFirstPasswordChecked(result: BaseResult?)

    fun onPasswordSet(result: BaseResult?)

    fun onPasswordReset(result: BaseResult?)
}
