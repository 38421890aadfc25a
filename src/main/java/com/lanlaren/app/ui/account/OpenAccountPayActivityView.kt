/*
 * Single callback that delivers the account-type list, or null after a handled load error.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.openaccount.OpenAccountPayAccountListResult

interface OpenAccountPayActivityView : BaseView {
    fun showAccountList(result: OpenAccountPayAccountListResult?)
}
