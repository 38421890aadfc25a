/*
 * Callback contract a presenter uses to deliver account-list settings, an account list and a plain
 * result; each argument may be null.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.BaseResult
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.account.AccountListSetting

interface MultiAccountChooseView : BaseView {
    fun showAccountListSetting(accountList: AccountListSetting?)
    fun showAccountList(accountList: AccountList?)
    fun showResult(result: BaseResult?)
}
