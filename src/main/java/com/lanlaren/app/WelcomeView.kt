/*
 * Callbacks the presenter uses to move the welcome screen onward.
 */
package com.lanlaren.app

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.UserInfoResult

interface WelcomeView : BaseView {
    fun navigateNext()

    fun onUserInfoLoaded(result: UserInfoResult?)
}
