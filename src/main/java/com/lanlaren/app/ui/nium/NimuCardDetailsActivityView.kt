/*
 * Callback through which the details presenter delivers a possibly null card result.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult

interface NimuCardDetailsActivityView : BaseView {
    fun showCardDetails(data: NimuCardDetailsResult?)
}
