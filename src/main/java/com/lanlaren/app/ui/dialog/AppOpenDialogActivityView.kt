/*
 * Callback contract delivering fetched user info, or null on failure, to the dialog.
 */
package com.lanlaren.app.ui.dialog

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.UserInfoResult

interface AppOpenDialogActivityView : BaseView {
    fun onUserInfoLoaded(result: UserInfoResult?)
}
