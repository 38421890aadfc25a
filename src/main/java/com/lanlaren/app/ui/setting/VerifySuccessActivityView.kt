/*
 * Callback the presenter uses to hand the screen a user-info result, which may be null.
 */
package com.lanlaren.app.ui.setting

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.UserInfoResult

interface VerifySuccessActivityView : BaseView {
    fun showUserInfo(result: UserInfoResult?)
}
