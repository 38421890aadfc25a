/*
 * Callbacks the step-2 presenter uses to hand results to the screen. Each result is nullable, so
 * implementations must check before reading it.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.nimucard.AddressDetailsResult
import com.lanlaren.app.model.nimucard.SearchAddressResult
import com.lanlaren.app.model.nimucard.SubmitNimucardStepResult

interface NimuCardApplyStep2ActivityView : BaseView {
    fun showSearchResult(result: SearchAddressResult?)
    fun showSubmitResult(result: SubmitNimucardStepResult?)
    fun showAddressDetails(result: AddressDetailsResult?)
}
