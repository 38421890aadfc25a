/*
 * Callbacks through which the presenter delivers card details and the close-card response to the
 * screen.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SecurityResult

interface NimuCardSettingActivityView : BaseView {


    fun showCardDetails(result: NimuCardDetailsResult?)

    fun onSecurityResult(result: SecurityResult?)

}
