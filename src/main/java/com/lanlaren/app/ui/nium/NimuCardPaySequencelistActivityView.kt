/*
 * Callbacks through which the payment order presenter passes its loaded settings and save result
 * to the screen.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.DeductionSettings

interface NimuCardPaySequencelistActivityView : BaseView {
    fun showDeductionSettings(result: DeductionSettings?)

    fun showSaveResult(result: BaseResult?)
}
