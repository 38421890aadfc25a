/*
 * Lets the presenter deliver card details and setting replies, the replies coming with the key and
 * value sent.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SecurityResult

interface NimuCardSecurityActivityView : BaseView {
    fun showCardDetails(result: NimuCardDetailsResult?)
    fun onSecurityResult(result: SecurityResult?,            key: String?,    value: String?)
}
