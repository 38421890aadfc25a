/*
 * View contract adding one callback that receives the loaded account details, possibly null.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.account.AccountDetails

interface AccountDetailsActivityView : BaseView {

    fun getAccountDetailsResult(details: AccountDetails?)
}
