/*
 * Declares the view callbacks the presenter calls to show accounts or to hand a code 1994 response
 * to security verification.
 */
package com.lanlaren.app.ui.rn

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.account.AccountList
import com.lanlaren.app.model.nimucard.SecurityResult
import com.facebook.react.bridge.Promise

interface MyReactActivityView : BaseView {
    fun showSecurityVerification(map: java.util.HashMap<String, Any>?, promise: Promise, securityResult: SecurityResult)
    fun showAccountList(accounts: AccountList?)
}
