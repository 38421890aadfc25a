/*
 * Callbacks that LineActivityPresenter uses to hand ping updates and loaded config back to the
 * line list screen.
 */
package com.lanlaren.app.ui.test

import com.lanlaren.app.base.BaseView
import com.lanlaren.app.model.account.ConfigBean

interface LineActivityView : BaseView {
    fun onPingUpdated()
    fun onConfigLoaded(bean: ConfigBean?)
}
