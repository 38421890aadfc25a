package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.setting.LanguageList
import com.lanlaren.app.model.statements.BillDateResult

/**
 * Results the presenter hands back to the statement screen; both callbacks accept null and must
 * handle it.
 */
interface StatementView : BaseView {
    fun onBillDateLoaded(billResult: BillDateResult?)
    fun onLanguagesLoaded(data: LanguageList?)
}
