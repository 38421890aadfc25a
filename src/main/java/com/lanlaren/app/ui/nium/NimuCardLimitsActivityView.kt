/*
 * Callbacks through which the limits presenter delivers card details and limit-change replies,
 * together with the values each change was sent for.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SecurityResult

interface NimuCardLimitsActivityView : BaseView {
	fun showCardDetails(nimuCardResult: NimuCardDetailsResult?)
	fun showLimitsResult(result: SecurityResult?, title: String?, limit_val: String?, selection: Boolean)
}
