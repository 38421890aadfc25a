/*
 * Callbacks the freeze presenter uses to hand card details and block-update replies to the screen.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.nimucard.NimuCardDetailsResult
import com.lanlaren.app.model.nimucard.SecurityResult

interface NimuCardFreezeActivityView : BaseView {
    fun showCardDetails(result: NimuCardDetailsResult?)
    fun onSecurityResult(result: SecurityResult?, card_block: String?)
}
