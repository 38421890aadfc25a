/*
 * Callbacks the presenter uses to deliver results to the screen; showPinResult and showCardList
 * receive null on failure.
 */
package com.lanlaren.app.ui.nium

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.nimucard.CardActiveResult
import com.lanlaren.app.model.nimucard.CardListBean

interface NimuSetPinActivityView : BaseView {
    fun showPinResult(result: BaseResult?)
    fun showCardActive(result: CardActiveResult?)
    fun showCardList(result: CardListBean?)
}
