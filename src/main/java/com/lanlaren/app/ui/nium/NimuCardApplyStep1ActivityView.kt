/*
 * Lets the presenter hand a step submission result, which may be null, back to the screen.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult

interface NimuCardApplyStep1ActivityView : BaseView {
    fun onSubmitResult(result: SubmitNimucardStepResult?)
}
