/*
 * Callbacks through which the presenter hands the currency list and the account-opening result
 * back to the screen.
 */
package com.lanlaren.app.ui.account

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.account.AccountApplyResult
import com.lanlaren.app.model.account.MultiAccountList

interface AddMultiAccountActivityView: BaseView {

	/**
	 * Receives the loaded list; a null list or null supports leaves the screen unchanged.
	 */
	fun showMultiAccounts(list: MultiAccountList?)

	/**
	 * Receives the apply result along with the currency that was requested.
	 */
	fun onAccountApplied(result: AccountApplyResult?, currency: String)
}
