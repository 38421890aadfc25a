/*
 * Callback through which the presenter delivers a status result, or null after a failed request.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.nimucard.CardActiveStatusResult

interface ActiveCardWaitingActivityView:BaseView {
    fun onCardActiveResult(cardActiveStatusResult: CardActiveStatusResult?)
}
